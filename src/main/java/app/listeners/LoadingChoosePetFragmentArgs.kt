/*
 * Packs and unpacks the two arguments of a navigation destination: a required ListAnswer and an
 * OptionChoosePet that falls back to DOG_OR_CAT. toBundle writes them under fixed keys and
 * fromBundle reads the same keys back, so the two methods must change together. A round trip gives
 * back an equal data class. fromBundle throws as soon as the required answer is missing or null,
 * so a null never reaches the fragment.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.ListAnswer
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import java.io.Serializable

data class LoadingChoosePetFragmentArgs(
    val listAnswer: ListAnswer,
    val option: OptionChoosePet = OptionChoosePet.DOG_OR_CAT
) : NavArgs {
    override fun toString(): String = "LoadingChoosePetArgs(listAnswer=$listAnswer, option=$option)"

    /** The keys fromBundle reads: "listAnswer" and "option". */
    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelable takes listAnswer without a cast, so ListAnswer must implement Parcelable
        // for this to compile; in the same way, option must be Serializable for the next line.
        result.putParcelable("listAnswer", this.listAnswer)
        result.putSerializable("option", this.option)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadingChoosePetFragmentArgs {
            // The class loader is set first so that the Bundle can unparcel app classes such as
            // ListAnswer when get is called below.
            bundle.classLoader = LoadingChoosePetFragmentArgs::class.java.classLoader
            val __listAnswer : ListAnswer?
            if (bundle.containsKey("listAnswer")) {
                if (Parcelable::class.java.isAssignableFrom(ListAnswer::class.java) || Serializable::class.java.isAssignableFrom(ListAnswer::class.java)) {
                    // A value of another type stored under this key fails this cast with
                    // ClassCastException.
                    __listAnswer = bundle.get("listAnswer") as ListAnswer?
                } else {
                    throw UnsupportedOperationException(ListAnswer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listAnswer == null) {
                    throw IllegalArgumentException("Argument \"listAnswer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listAnswer\" is missing and does not have an android:defaultValue")
            }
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
                // Only an absent key falls back to the default; a key that is present but holds
                // null still throws above.
                __option = OptionChoosePet.DOG_OR_CAT
            }
            return LoadingChoosePetFragmentArgs(__listAnswer, __option)
        }
    }
}
