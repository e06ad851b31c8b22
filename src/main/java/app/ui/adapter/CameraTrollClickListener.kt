/*
 * Click handler for a CameraTrollAdapter row. It passes the row's CameraTroll to the holder's
 * callback and does nothing when that callback is null.
 */
package app.ui.adapter

import android.view.View
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll

class CameraTrollClickListener(private val viewHolder: CameraTrollAdapter.CameraTrollHolder,
                               private val troll: CameraTroll):
        (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onItemClick?.invoke(troll)
    }
}
