package app.navigation

import app.nav.AnimSpec
import com.brarelia.pet.been.together.choose.dog.cat.R

object SlideRightAnimOptionsAlt : (AnimSpec) -> Unit {
    /**
     * Same four animations as SlideRightAnimOptions.
     */
    override fun invoke(options: AnimSpec) {
        with(options) {
            enter = R.anim.anim_slide_in_right
            exit = R.anim.anim_slide_out_left
            popEnter = R.anim.anim_slide_in_left
            popExit = R.anim.anim_slide_out_right
        }
    }
}
