/*
 * Implements LanguageSource by holding a PreferenceStore, with no members of its own.
 */
package app.tasks2

import prefs.PreferenceStore

class LanguageLocalSource(
    val preferences: PreferenceStore
) : LanguageSource
