package app.navigation

import app.nav.NavOptionsSpec

object NavOptionsSlideRightAlt : (NavOptionsSpec) -> Unit {
    /**
     * Sets only the animations; no other option is touched here.
     */
    override fun invoke(options: NavOptionsSpec) {
        options.anim(SlideRightAnimOptionsAlt)
    }
}
