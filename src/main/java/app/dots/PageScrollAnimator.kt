package app.dots

public abstract class PageScrollAnimator {

    /**
     * -1 means no scroll has been seen yet, so the first call skips the catch-up.
     */
    var currentIndex = -1
    var nextIndex = -1

    public fun onPageScrolled(positionOffset: Float, position: Int) {
        var dotToAnimatePosition = position + positionOffset
        val lastPageIndex = (pageCount - 1).toFloat()
        // Position 2.0 of 3 pages becomes 1.9999, giving current 1, next 2, progress near 1.
        if (dotToAnimatePosition == lastPageIndex) {
            // Keep the position just below the last page so that a next page exists
            dotToAnimatePosition = lastPageIndex - 0.0001f
        }

        val currentPage = dotToAnimatePosition.toInt()
        val nextPage = currentPage + 1
        if (nextPage > lastPageIndex || currentPage < 0) {
            // Stop if current or next page is out of bounds of the pagerAdapter.
            return
        }
        // Fractional part: position 2 with offset 0.25 gives 0.25.
        val progress = dotToAnimatePosition % 1

        updateDots(progress, currentPage, nextPage)
        // A jump of several pages in one call advances each skipped dot once.
        if (currentIndex != -1) {
            // Check if we need to advance dots to animate based on their previous position
            if (currentPage > currentIndex) {
                // From currentIndex 1 to page 4, advanceDot runs three times.
                for (i in currentIndex..<currentPage)
                    advanceDot()
            }
            // Scrolling back past earlier pages advances the shrinking dot and every page between.
            if (nextPage < nextIndex) {
                // Advance current dot (shrinking)
                advanceDot()
                // Advance the remaining dots up to the previous next index
                for (i in (nextPage + 1)..nextIndex)
                    advanceDot()
            }
        }
        currentIndex = currentPage
        nextIndex = nextPage
    }

    abstract val pageCount: Int

    abstract fun advanceDot()

    abstract fun updateDots(progress: Float, currentPage: Int, nextPage: Int)
}
