/*
 * Builds a Bundle from key/value pairs by choosing a typed put call from each value's runtime
 * type. Object arrays are routed by their reflected component type, and other Serializable values
 * are stored whole. Binders and sizes go through the API-gated helpers. Any other type throws
 * IllegalArgumentException naming the type and key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Creates a [Bundle] with the given [pairs] as entries in it.
 */
fun buildBundle(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    // The bundle is presized to the pair count, and a repeated key keeps only the last value put.
    for ((key, value) in pairs) {
        // Branch order matters because the first match wins: a Bundle is also Parcelable and a
        // String is a CharSequence, so "hi" goes through putCharSequence. Arrays and boxed scalars
        // are Serializable, so they must be tested before the Serializable branch.
        when (value) {
            // A null value still creates the key, stored as a null string.
            null -> putString(key, null)

            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            is Array<*> -> {
                // value is known to be an array here, so componentType cannot be null.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value as Serializable)
                    }
                    else -> {
                        // Only the declared component type is checked, not the elements, so an
                        // Array<Any> holding only strings still throws here.
                        throw IllegalArgumentException("Illegal value array type ${componentType.canonicalName} for key \"$key\"")
                    }
                }
            }

            is Serializable -> putSerializable(key, value)

            is IBinder -> putBinder(this, key, value)
            is Size -> putSize(this, key, value)
            is SizeF -> putSizeF(this, key, value)

            else -> {
                throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
            }
        }
    }
}
