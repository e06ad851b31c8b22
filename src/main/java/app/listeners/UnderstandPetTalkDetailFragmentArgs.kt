/*
 * Carries a PetTranslator and its CategoryPetTranslator between screens in a Bundle under the keys
 * "petTranslator" and "categoryPetTranslator". toBundle writes both as Parcelables without any
 * type check. fromBundle checks each class, reads each key and throws IllegalArgumentException
 * when either key is missing or holds null.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategoryPetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import java.io.Serializable

data class UnderstandPetTalkDetailFragmentArgs(
    val petTranslator: PetTranslator,
    val categoryPetTranslator: CategoryPetTranslator
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelable accepts these values only because both model types are Parcelable, so the
        // class checks in fromBundle always pass for a bundle built here.
        result.putParcelable("petTranslator", petTranslator)
        result.putParcelable("categoryPetTranslator", categoryPetTranslator)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnderstandPetTalkDetailFragmentArgs {
            // Setting the app's class loader first lets the bundle rebuild both model objects when
            // it unparcels them.
            bundle.classLoader = UnderstandPetTalkDetailFragmentArgs::class.java.classLoader
            val __petTranslator : PetTranslator?
            if (bundle.containsKey("petTranslator")) {
                if (Parcelable::class.java.isAssignableFrom(PetTranslator::class.java) || Serializable::class.java.isAssignableFrom(PetTranslator::class.java)) {
                    // The nullable cast sends a stored null to the elvis throw. A value of the
                    // wrong type under this key fails with ClassCastException.
                    __petTranslator = bundle.get("petTranslator") as PetTranslator?
                        ?: throw IllegalArgumentException("Argument \"petTranslator\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${PetTranslator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"petTranslator\" is missing and does not have an android:defaultValue")
            }

            // This argument is read only after petTranslator succeeds, so a bundle missing both
            // keys reports petTranslator.
            val __categoryPetTranslator : CategoryPetTranslator?
            if (bundle.containsKey("categoryPetTranslator")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryPetTranslator::class.java) || Serializable::class.java.isAssignableFrom(
                        CategoryPetTranslator::class.java)) {
                    __categoryPetTranslator = bundle.get("categoryPetTranslator") as CategoryPetTranslator?
                        ?: throw IllegalArgumentException("Argument \"categoryPetTranslator\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${CategoryPetTranslator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryPetTranslator\" is missing and does not have an android:defaultValue")
            }

            return UnderstandPetTalkDetailFragmentArgs(__petTranslator, __categoryPetTranslator)
        }
    }
}
