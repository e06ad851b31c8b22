package app.dialog

import android.view.View

/**
 * The guideline dialog's button: runs the dialog's got-it callback, then closes the dialog.
 */
class GuidelineClickListener(private val dialog: GuidelineDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // The callback runs before dismiss; a null callback just closes the dialog.
        dialog.onGotIt?.invoke()
        dialog.dismiss()
    }
}
