/*
 * Carries one required CategorySound to a navigation destination. toBundle picks the Bundle method
 * from the type's interfaces, checking Parcelable before Serializable. fromBundle reads the
 * "categorySound" key back with Bundle.get, which returns either form. An absent or null value
 * makes fromBundle throw IllegalArgumentException.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import java.io.Serializable

data class PrankSoundListFragmentArgs(
    val categorySound: CategorySound
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class. When it implements neither interface, toBundle
        // throws UnsupportedOperationException instead of returning a bundle without the required
        // key.
        if (Parcelable::class.java.isAssignableFrom(CategorySound::class.java)) {
            result.putParcelable("categorySound", this.categorySound as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategorySound::class.java)) {
            result.putSerializable("categorySound", this.categorySound as Serializable)
        } else {
            throw UnsupportedOperationException(CategorySound::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String = "PrankSoundListFragmentArgs(categorySound=$categorySound)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrankSoundListFragmentArgs {
            // This is needed before get so that a parcelled CategorySound is rebuilt with the
            // app's class loader.
            bundle.classLoader = PrankSoundListFragmentArgs::class.java.classLoader
            val __categorySound : CategorySound?
            if (bundle.containsKey("categorySound")) {
                if (Parcelable::class.java.isAssignableFrom(CategorySound::class.java) || Serializable::class.java.isAssignableFrom(CategorySound::class.java)) {
                    // A stored value of a different type fails this cast with ClassCastException.
                    __categorySound = bundle.get("categorySound") as CategorySound?
                } else {
                    throw UnsupportedOperationException(CategorySound::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__categorySound == null) {
                    throw IllegalArgumentException("Argument \"categorySound\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categorySound\" is missing and does not have an android:defaultValue")
            }
            return PrankSoundListFragmentArgs(__categorySound)
        }
    }
}
