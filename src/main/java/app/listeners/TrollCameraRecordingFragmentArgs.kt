/*
 * Carries the CameraTroll argument for the troll camera recording screen and converts it to and
 * from a Bundle under the key "cameraTroll". toBundle writes it as Parcelable when CameraTroll
 * implements Parcelable, else as Serializable, and fromBundle reads back whichever was written.
 * Both directions throw UnsupportedOperationException if CameraTroll is neither, and fromBundle
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import java.io.Serializable

data class TrollCameraRecordingFragmentArgs(
    val cameraTroll: CameraTroll
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The Parcelable check runs first, so a type implementing both is written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CameraTroll::class.java)) {
            bundle.putParcelable("cameraTroll", cameraTroll as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CameraTroll::class.java)) {
                throw UnsupportedOperationException(
                    CameraTroll::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("cameraTroll", cameraTroll as Serializable)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrollCameraRecordingFragmentArgs {
            // The class loader is set before reading so a parceled value can be rebuilt with this
            // app's classes.
            bundle.setClassLoader(TrollCameraRecordingFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("cameraTroll")) {
                throw IllegalArgumentException(
                    "Required argument \"cameraTroll\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(CameraTroll::class.java) &&
                !Serializable::class.java.isAssignableFrom(CameraTroll::class.java)
            ) {
                throw UnsupportedOperationException(
                    CameraTroll::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val troll = bundle.get("cameraTroll") as CameraTroll?
                ?: throw IllegalArgumentException(
                    "Argument \"cameraTroll\" is marked as non-null but was passed a null value."
                )
            return TrollCameraRecordingFragmentArgs(troll)
        }
    }
}
