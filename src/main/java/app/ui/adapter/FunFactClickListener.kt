/*
 * Click handler for a FunFactAdapter row. It passes the bound PetFunFact to the holder's
 * onItemClick and skips the call when that is null.
 */
package app.ui.adapter

import android.view.View
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetFunFact

class FunFactClickListener(private val viewHolder: FunFactAdapter.FunFactHolder,
                           private val fact: PetFunFact):
        (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onItemClick?.invoke(fact)
    }
}
