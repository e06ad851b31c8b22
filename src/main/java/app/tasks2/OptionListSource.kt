package app.tasks2

/**
 * Marker interface with no members; PreferencesSource and OptionListRepository implement it.
 */
interface OptionListSource
