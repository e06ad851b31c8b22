/*
 * Routes a Boolean callback to the fragment: true launches its camera, false shows its alert
 * dialog when one exists.
 */
package app.listeners

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetBeenTogetherFragment

class PetVisibilityHandler(
    val fragment: PetBeenTogetherFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        if (visible) {
            fragment.launchCamera()
        } else {
            fragment.alertDialog?.show()
        }
    }
}
