/*
 * Reads the optional translatorCategory argument from a Bundle and uses PetTranslatorCategory.DOG
 * when the key is absent. It throws UnsupportedOperationException when the category class is
 * neither Parcelable nor Serializable, and IllegalArgumentException when the key holds null. No
 * toBundle is defined here.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import java.io.Serializable

data class PetTranslatorDetailFragmentArgs(
    val translatorCategory: PetTranslatorCategory = PetTranslatorCategory.DOG,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetTranslatorDetailFragmentArgs {
            bundle.classLoader = PetTranslatorDetailFragmentArgs::class.java.classLoader
            val __category: PetTranslatorCategory?
            if (bundle.containsKey("translatorCategory")) {
                if (!Parcelable::class.java.isAssignableFrom(PetTranslatorCategory::class.java) && !Serializable::class.java.isAssignableFrom(PetTranslatorCategory::class.java)) {
                    throw UnsupportedOperationException("${PetTranslatorCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a stored null through to the explicit check below. A
                // value of any other type under this key fails with ClassCastException instead.
                __category = bundle.get("translatorCategory") as PetTranslatorCategory?
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"translatorCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                __category = PetTranslatorCategory.DOG
            }
            return PetTranslatorDetailFragmentArgs(__category)
        }
    }
}
