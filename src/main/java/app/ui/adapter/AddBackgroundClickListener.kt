package app.ui.adapter

import android.view.View

/**
 * Click binding for the "add" tile of PetBackgroundAdapter: runs the holder's add callback.
 */
class AddBackgroundClickListener(val holder: PetBackgroundAdapter.AddBackgroundHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no callback set, the click does nothing.
        holder.onAddClick?.invoke()
    }
}
