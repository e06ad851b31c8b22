/*
 * Passes a tapped row's PetTranslator to the holder's onItemClick; with no callback set, the tap
 * does nothing.
 */
package app.ui.adapter

import android.view.View
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator

class TranslatorClickListener(private val viewHolder: TranslatorAdapter.TranslatorHolder,
                              private val translator: PetTranslator) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.onItemClick?.invoke(translator)
    }
}
