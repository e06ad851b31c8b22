package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences file (the default one of the package).
 */
class PreferenceStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Never null: the elvis also covers a stored value the platform returns as null.
     */
    fun getString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue
}
