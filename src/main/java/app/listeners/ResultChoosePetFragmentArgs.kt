/*
 * Carries a required ListAnswer and an optional OptionChoosePet to a navigation destination.
 * toBundle stores each under its own key, choosing putParcelable or putSerializable from the
 * declared type's interfaces. fromBundle reads the keys back in the same order, listAnswer first.
 * A missing or null listAnswer throws IllegalArgumentException, but a missing option becomes
 * DOG_OR_CAT, so a bundle that holds only "listAnswer" is enough.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.ListAnswer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import java.io.Serializable

data class ResultChoosePetFragmentArgs(
    val listAnswer: ListAnswer,
    val option: OptionChoosePet = OptionChoosePet.DOG_OR_CAT
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If ListAnswer implements neither interface, this throws, because the argument is
        // required. The option checks below have no such branch and simply leave the key out.
        if (Parcelable::class.java.isAssignableFrom(ListAnswer::class.java)) {
            result.putParcelable("listAnswer", this.listAnswer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ListAnswer::class.java)) {
            result.putSerializable("listAnswer", this.listAnswer as Serializable)
        } else {
            throw UnsupportedOperationException(ListAnswer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OptionChoosePet::class.java)) {
            result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OptionChoosePet::class.java)) {
            result.putSerializable("option", this.option as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultChoosePetFragmentArgs {
            // This is set before either get so that app classes inside the bundle can be
            // unparcelled.
            bundle.classLoader = ResultChoosePetFragmentArgs::class.java.classLoader
            val __listAnswer : ListAnswer?
            if (bundle.containsKey("listAnswer")) {
                if (Parcelable::class.java.isAssignableFrom(ListAnswer::class.java) || Serializable::class.java.isAssignableFrom(ListAnswer::class.java)) {
                    __listAnswer = bundle.get("listAnswer") as ListAnswer?
                } else {
                    throw UnsupportedOperationException(ListAnswer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected here; a missing key gets its
                // own message below.
                if (__listAnswer == null) {
                    throw IllegalArgumentException("Argument \"listAnswer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listAnswer\" is missing and does not have an android:defaultValue")
            }
            val __option : OptionChoosePet?
            if (bundle.containsKey("option")) {
                if (Parcelable::class.java.isAssignableFrom(OptionChoosePet::class.java) || Serializable::class.java.isAssignableFrom(OptionChoosePet::class.java)) {
                    // A value of another type under "option" fails this cast with
                    // ClassCastException instead of falling back to the default.
                    __option = bundle.get("option") as OptionChoosePet?
                } else {
                    throw UnsupportedOperationException(OptionChoosePet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a bundle with "listAnswer" and no "option" returns
                // ResultChoosePetFragmentArgs(listAnswer, DOG_OR_CAT), which equals calling the
                // constructor with one argument.
                __option = OptionChoosePet.DOG_OR_CAT
            }
            return ResultChoosePetFragmentArgs(__listAnswer, __option)
        }
    }
}
