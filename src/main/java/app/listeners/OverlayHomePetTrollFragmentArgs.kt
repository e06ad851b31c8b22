/*
 * Carries one required CameraTroll to a navigation destination. toBundle uses putParcelable when
 * CameraTroll implements Parcelable and putSerializable otherwise. fromBundle reads the value back
 * under the same "cameraTroll" key with Bundle.get, which accepts either storage form.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import java.io.Serializable

data class OverlayHomePetTrollFragmentArgs(
    val cameraTroll: CameraTroll
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as Parcelable. The checks look at the declared class, not at the instance.
        if (Parcelable::class.java.isAssignableFrom(CameraTroll::class.java)) {
            result.putParcelable("cameraTroll", this.cameraTroll as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraTroll::class.java)) {
            result.putSerializable("cameraTroll", this.cameraTroll as Serializable)
        } else {
            throw UnsupportedOperationException(CameraTroll::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverlayHomePetTrollFragmentArgs {
            // The class loader must be set before get so that a parcelled CameraTroll can be
            // rebuilt.
            bundle.classLoader = OverlayHomePetTrollFragmentArgs::class.java.classLoader
            // This value is required: an absent key and a stored null both throw
            // IllegalArgumentException, so the caller always gets a non-null cameraTroll.
            val __cameraTroll : CameraTroll?
            if (bundle.containsKey("cameraTroll")) {
                if (Parcelable::class.java.isAssignableFrom(CameraTroll::class.java) || Serializable::class.java.isAssignableFrom(CameraTroll::class.java)) {
                    __cameraTroll = bundle.get("cameraTroll") as CameraTroll?
                } else {
                    throw UnsupportedOperationException(CameraTroll::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cameraTroll == null) {
                    throw IllegalArgumentException("Argument \"cameraTroll\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cameraTroll\" is missing and does not have an android:defaultValue")
            }
            return OverlayHomePetTrollFragmentArgs(__cameraTroll)
        }
    }
}
