package app.tasks2

/**
 * Wraps a ProfileRepository; the class declares no members of its own.
 */
class AudioRepository(
    val source: ProfileRepository
) : AudioSource
