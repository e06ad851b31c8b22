/*
 * Moves the pet detail screen's required PetWorldAll item and type string through a Bundle under
 * the keys "petWorldAll" and "type". toBundle and fromBundle must use the same keys. fromBundle
 * rejects a missing key or a null value with IllegalArgumentException. Either method throws
 * UnsupportedOperationException when PetWorldAll is neither Parcelable nor Serializable.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetWorldAll
import java.io.Serializable

data class ExplorePetWorldPetDetailFragmentArgs(
    val petWorldAll: PetWorldAll,
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because the test looks at the class, the result is fixed for the whole app run. A class
        // that is both Parcelable and Serializable takes this first branch.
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
        fun fromBundle(bundle: Bundle): ExplorePetWorldPetDetailFragmentArgs {
            // The bundle needs the app's class loader before reading so that it can rebuild the
            // PetWorldAll value.
            bundle.classLoader = ExplorePetWorldPetDetailFragmentArgs::class.java.classLoader
            val __petWorldAll : PetWorldAll?
            if (bundle.containsKey("petWorldAll")) {
                if (Parcelable::class.java.isAssignableFrom(PetWorldAll::class.java) || Serializable::class.java.isAssignableFrom(PetWorldAll::class.java)) {
                    // One bundle.get serves both storage forms from toBundle. A stored null
                    // reaches the elvis throw, and a value of another type fails the cast with
                    // ClassCastException.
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
                // A null here means the value is either an explicit null or not a String, and the
                // check below throws for both.
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ExplorePetWorldPetDetailFragmentArgs(__petWorldAll, __type)
        }
    }
}
