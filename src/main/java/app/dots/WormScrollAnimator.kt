package app.dots

import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

public class WormScrollAnimator(private val indicator: WormDotsIndicator) : PageScrollAnimator() {
    /**
     * Dot count comes from indicator.c.
     */
    public override val pageCount: Int
        get() = indicator.c.size

    override fun advanceDot() {
        // Nothing to do for skipped dots
    }

    override fun updateDots(progress: Float, currentPage: Int, nextPage: Int) {
        // In the first 10% of the progress, keep the dot at the current page
        // Between 10% and 90%, stretch the dot width towards the next dot
        // In the last 10%, move the dot to the next page
        val positionLeft = (indicator.c.get(currentPage).parent as ViewGroup).left.toFloat()
        val positionRight =
            (indicator.c.get(if (nextPage != -1) nextPage else currentPage).parent as ViewGroup)
                .left.toFloat()
        val leftX: Float
        val dotWidth: Float

        // Both ranges include 0.1, and the first match wins, so 0.1 keeps the plain dot.
        if (progress in 0f..0.1f) {
            leftX = positionLeft
            dotWidth = indicator.dotsSize
        } else if (progress in 0.1f..0.9f) {
            leftX = positionLeft
            // With dots 40 apart and dotsSize 16, the width becomes 56, covering both dots.
            dotWidth = indicator.dotsSize + (positionRight - positionLeft)
        } else {
            // Progress from 0.9 to 1
            leftX = positionRight
            dotWidth = indicator.dotsSize
        }

        indicator.p?.c(leftX)
        indicator.q?.c(dotWidth)
    }
}
