/*
 * Holds an AirHornPlayer, preferences and the application as Context; PetTranslatorStateMapper
 * reads its player and language.
 */
package app.tasks2

import android.app.Application
import android.content.Context
import app.ui.helpers.AirHornPlayer
import prefs.PreferenceStore

class PetTranslatorRepositoryImpl(
    val translatorSource: AirHornPlayer,
    val preferences: PreferenceStore,
    application: Application
) : PetTranslatorRepository {
    val context: Context = application
}
