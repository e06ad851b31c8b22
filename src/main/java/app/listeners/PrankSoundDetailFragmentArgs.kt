/*
 * Carries the two required arguments of a navigation destination, a PrankSound and the
 * CategorySound it belongs to. toBundle stores both as Parcelables under "prankSound" and
 * "categorySound". fromBundle reads those keys back in the same order and throws on the first one
 * that is absent or null. Both methods use the keys as literal strings, so renaming a key on one
 * side only makes fromBundle reject every bundle.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound
import java.io.Serializable

data class PrankSoundDetailFragmentArgs(
    val prankSound: PrankSound,
    val categorySound: CategorySound
) : NavArgs {
    /**
     * Both putParcelable calls take the values without a cast, so PrankSound and CategorySound
     * must implement Parcelable for this to compile.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("prankSound", prankSound)
        putParcelable("categorySound", categorySound)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrankSoundDetailFragmentArgs {
            // This is set before any get so that both models can be unmarshalled with the app's
            // class loader.
            bundle.classLoader = PrankSoundDetailFragmentArgs::class.java.classLoader
            val __prankSound : PrankSound?
            if (bundle.containsKey("prankSound")) {
                if (Parcelable::class.java.isAssignableFrom(PrankSound::class.java) || Serializable::class.java.isAssignableFrom(PrankSound::class.java)) {
                    __prankSound = bundle.get("prankSound") as PrankSound?
                } else {
                    throw UnsupportedOperationException(PrankSound::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__prankSound == null) {
                    throw IllegalArgumentException("Argument \"prankSound\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prankSound\" is missing and does not have an android:defaultValue")
            }
            // This is reached only after prankSound has passed. For example, a bundle that holds
            // only "prankSound" fails here with the missing-categorySound message.
            val __categorySound : CategorySound?
            if (bundle.containsKey("categorySound")) {
                if (Parcelable::class.java.isAssignableFrom(CategorySound::class.java) || Serializable::class.java.isAssignableFrom(CategorySound::class.java)) {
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
            return PrankSoundDetailFragmentArgs(__prankSound, __categorySound)
        }
    }
}
