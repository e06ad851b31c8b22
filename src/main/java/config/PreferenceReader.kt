package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads remote config values; before a fetch completes they are the in-app defaults.
 */
class PreferenceReader {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Runs the callback once fetchAndActivate completes, whether or not the fetch succeeded.
     */
    fun fetch(callback: () -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { callback() }
    }

    /**
     * Firebase gives false for an unknown key, so this never returns null.
     */
    fun getBoolean(key: String): Boolean? = remoteConfig.getBoolean(key)

    fun readBoolean(key: String): Boolean? = getBoolean(key)

    fun getString(key: String): String = remoteConfig.getString(key)

    /**
     * With reified T the cast is checked, so any T other than Boolean or String throws
     * ClassCastException here.
     */
    inline fun <reified T> get(key: String): T? =
        (if (T::class == Boolean::class) getBoolean(key) else getString(key)) as T?
}
