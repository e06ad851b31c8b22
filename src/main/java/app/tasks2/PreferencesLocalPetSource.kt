/*
 * Implements LocalPetSource by holding a PreferenceStore; ConfigRepository wraps it.
 */
package app.tasks2

import prefs.PreferenceStore

class PreferencesLocalPetSource(
    val preferences: PreferenceStore
) : LocalPetSource
