package app.tasks2

/**
 * Wraps a PlaybackController; the class declares no members of its own.
 */
class SoundPlayer(
    val dataSource: PlaybackController
) : PetStateHolder
