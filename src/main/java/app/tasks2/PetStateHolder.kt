package app.tasks2

/**
 * Marker interface with no members; PlaybackController and SoundPlayer implement it.
 */
interface PetStateHolder
