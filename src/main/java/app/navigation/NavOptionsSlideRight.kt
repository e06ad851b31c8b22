/*
 * Navigation options lambda that applies the SlideRightAnimOptions enter, exit and pop animations.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

object NavOptionsSlideRight : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.anim(SlideRightAnimOptions)
    }
}
