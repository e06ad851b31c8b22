package app.tasks2

/**
 * Marker interface with no members; HttpClientProvider and SettingsRepository implement it.
 */
interface SettingsSource
