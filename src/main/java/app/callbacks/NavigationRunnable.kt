/*
 * Defers navigation from the translator list to its detail screen: run casts the stored target and
 * category, packs the category into a bundle under "translatorCategory" and slides right to the
 * detail destination.
 */
package app.callbacks

import android.os.Bundle
import android.os.Parcelable
import app.listeners.PetTranslatorDetailFragmentArgs
import app.navigation.navigateSlideRight
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetTranslatorListFragment
import com.brarelia.pet.been.together.choose.dog.cat.R
import java.io.Serializable

class NavigationRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    override fun run() {
        // Opens the translator detail screen.
        when (kind) {
            else -> {
                // kind is never read; the casts throw if target or argument is null or of another
                // type.
                val fragment = target as PetTranslatorListFragment
                val category = argument as PetTranslatorCategory
                val args=PetTranslatorDetailFragmentArgs(category)
                val bundle=Bundle()
                // Checked on the class, so the branch is fixed per build; Parcelable wins if both
                // apply.
                if (Parcelable::class.java.isAssignableFrom(PetTranslatorCategory::class.java)) {
                    bundle.putParcelable("translatorCategory", args.translatorCategory as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PetTranslatorCategory::class.java)) {
                    bundle.putSerializable("translatorCategory", args.translatorCategory as Serializable)
                }
                fragment.navigateSlideRight(R.id.petTranslatorDetailFragment,bundle)
            }
        }
    }
}
