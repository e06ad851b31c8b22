package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import app.ads2.showNative
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * Asked on back from home: Exit closes the app, Cancel stays. The slot above the buttons is for the
 * native ad of [adPlacement].
 */
class ExitDialog(private val activity: Activity) : Dialog(activity) {
    /**
     * Set it before show(); onCreate reads it once, so later changes do not reload the ad.
     */
    var adPlacement: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exit)
        activity.showNative(adPlacement, findViewById(R.id.fl_native))
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            activity.finish()
        }
    }
}
