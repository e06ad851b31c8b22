package app.tasks2

/**
 * Marker interface with no members; ProfileRepository and AudioRepository implement it.
 */
interface AudioSource
