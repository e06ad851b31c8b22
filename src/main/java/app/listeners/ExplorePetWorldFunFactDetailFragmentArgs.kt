/*
 * Carries the two arguments of a fun fact detail screen, a PetWorldAll item and a type string,
 * into and out of a Bundle. toBundle writes them under the keys "petWorldAll" and "type", and
 * fromBundle reads those same keys back, so the key strings in the two methods must stay equal.
 * Both arguments are required: fromBundle throws IllegalArgumentException when either key is
 * absent or holds null. Both methods throw UnsupportedOperationException when PetWorldAll is
 * neither Parcelable nor Serializable.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import java.io.Serializable

data class ExplorePetWorldFunFactDetailFragmentArgs(
    val petWorldAll: PetWorldAll,
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the value, so every call takes the same branch.
        // Parcelable is tried first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PetWorldAll::class.java)) {
            result.putParcelable("petWorldAll", this.petWorldAll as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PetWorldAll::class.java)) {
            result.putSerializable("petWorldAll", this.petWorldAll as Serializable)
        } else {
            throw UnsupportedOperationException(PetWorldAll::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplorePetWorldFunFactDetailFragmentArgs {
            // The loader is set before any read so the bundle can unparcel PetWorldAll, which is
            // an app class.
            bundle.classLoader = ExplorePetWorldFunFactDetailFragmentArgs::class.java.classLoader
            val __petWorldAll : PetWorldAll?
            if (bundle.containsKey("petWorldAll")) {
                if (Parcelable::class.java.isAssignableFrom(PetWorldAll::class.java) || Serializable::class.java.isAssignableFrom(PetWorldAll::class.java)) {
                    // bundle.get returns the value whether toBundle stored it as a Parcelable or
                    // as a Serializable, so one read covers both branches. A value of any other
                    // type under this key fails the cast with ClassCastException.
                    __petWorldAll = bundle.get("petWorldAll") as PetWorldAll?
                        ?: throw IllegalArgumentException("Argument \"petWorldAll\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${PetWorldAll::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"petWorldAll\" is missing and does not have an android:defaultValue")
            }
            val __type: String?
            if (bundle.containsKey("type")) {
                // getString returns null both for a stored null and for a non-string value, so the
                // null check below rejects both cases.
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ExplorePetWorldFunFactDetailFragmentArgs(__petWorldAll, __type)
        }
    }
}
