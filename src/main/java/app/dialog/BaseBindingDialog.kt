/*
 * Provides the shared lifecycle for binding-based dialogs: subclasses build their view in
 * createBinding and attach handlers in bindListeners. onCreateView stores the binding before
 * onViewCreated calls bindListeners, so handlers can rely on binding being set. The overridden
 * lifecycle methods are final, so subclasses cannot change this order or the sizing.
 */
package app.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Base class for dialogs with ViewBinding
 */
abstract class BaseBindingDialog<VB : ViewBinding> : DialogFragment() {
    var binding: VB? = null

    /**
     * Commits with state loss allowed, so showing the dialog after the host has saved its state
     * does not throw. Any IllegalStateException is only printed.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().also {
                it.add(this, tag)
                it.commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = createBinding()
        // Clears the window background so the layout's own background shows, and removes the title
        // bar.
        dialog?.window?.let { dialogWindow ->
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding!!.root
    }

    abstract fun createBinding(): VB

    final override fun onStart() {
        super.onStart()
        val screenWidth = Resources.getSystem().displayMetrics.run {
            Rect(0, 0, widthPixels, heightPixels).width()
        }
        // The width is 86 percent of the full screen width; for example, a 1080 px screen gives
        // 928.8, which is truncated to 928 px. The height wraps the content.
        val percent = 86f / 100
        val percentWidth = screenWidth * percent
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    abstract fun bindListeners()
}
