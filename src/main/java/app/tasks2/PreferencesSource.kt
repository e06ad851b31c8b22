/*
 * Implements OptionListSource; its PreferenceStore supplies the language to OptionQuestionCombiner
 * and PetByAnswerFilter.
 */
package app.tasks2

import prefs.PreferenceStore

class PreferencesSource(
    val preferences: PreferenceStore
) : OptionListSource
