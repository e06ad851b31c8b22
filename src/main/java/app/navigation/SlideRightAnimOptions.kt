/*
 * Sets the four transition animations: the enter and exit slides for forward navigation, and the
 * popEnter and popExit pair used when going back.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import com.brarelia.pet.been.together.choose.dog.cat.R

object SlideRightAnimOptions : (AnimBuilder) -> Unit {
    override fun invoke(options: AnimBuilder) {
        with(options) {
            enter = R.anim.anim_slide_in_right
            exit = R.anim.anim_slide_out_left
            popEnter = R.anim.anim_slide_in_left
            popExit = R.anim.anim_slide_out_right
        }
    }
}
