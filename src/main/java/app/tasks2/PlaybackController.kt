package app.tasks2

import app.dao.AudioEffects
import app.dao.CounterStore

/**
 * Holds a CounterStore and AudioEffects; declares no members of its own.
 */
class PlaybackController(
    val counterStore: CounterStore, val backgroundStore: AudioEffects
) : PetStateHolder
