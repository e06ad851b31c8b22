/*
 * Carries an OptionChoosePet to a navigation destination; both the constructor and fromBundle
 * default it to DOG_OR_CAT. toBundle writes it under "option" as Parcelable or Serializable, and
 * fromBundle reads it back with Bundle.get.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import java.io.Serializable

data class QuestionChoosePetFragmentArgs(
    val option: OptionChoosePet = OptionChoosePet.DOG_OR_CAT
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // No exception follows these checks. If the type implements neither interface, the bundle
        // stays empty, and fromBundle then returns DOG_OR_CAT.
        if (Parcelable::class.java.isAssignableFrom(OptionChoosePet::class.java)) {
            result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OptionChoosePet::class.java)) {
            result.putSerializable("option", this.option as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionChoosePetFragmentArgs {
            bundle.classLoader = QuestionChoosePetFragmentArgs::class.java.classLoader
            val __option : OptionChoosePet?
            if (bundle.containsKey("option")) {
                if (Parcelable::class.java.isAssignableFrom(OptionChoosePet::class.java) || Serializable::class.java.isAssignableFrom(OptionChoosePet::class.java)) {
                    __option = bundle.get("option") as OptionChoosePet?
                } else {
                    throw UnsupportedOperationException(OptionChoosePet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only a missing key uses the default; an explicit null under "option" throws
                // above.
                __option = OptionChoosePet.DOG_OR_CAT
            }
            return QuestionChoosePetFragmentArgs(__option)
        }
    }
}
