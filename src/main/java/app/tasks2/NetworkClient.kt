/*
 * Implements PetPlayerGateway; PetTopicCombiner reads the current language from its
 * PreferenceStore.
 */
package app.tasks2

import prefs.PreferenceStore

class NetworkClient(
    val preferences: PreferenceStore
) : PetPlayerGateway
