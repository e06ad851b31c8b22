/*
 * Sets the same four animation resources as SlideRightAnimOptions, and navigateSlideRight applies
 * this object through NavOptionsSlideRightAlt.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import com.brarelia.pet.been.together.choose.dog.cat.R

object SlideRightAnimOptionsAlt : (AnimBuilder) -> Unit {
    override fun invoke(options: AnimBuilder) {
        with(options) {
            enter = R.anim.anim_slide_in_right
            exit = R.anim.anim_slide_out_left
            popEnter = R.anim.anim_slide_in_left
            popExit = R.anim.anim_slide_out_right
        }
    }
}
