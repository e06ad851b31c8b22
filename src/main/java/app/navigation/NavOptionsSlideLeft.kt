/*
 * Navigation options lambda that applies the SlideLeftAnimOptions enter, exit and pop animations.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

object NavOptionsSlideLeft : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.anim(SlideLeftAnimOptions)
    }
}
