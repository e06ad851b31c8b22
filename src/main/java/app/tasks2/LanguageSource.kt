package app.tasks2

/**
 * Marker interface with no members; LanguageLocalSource and LanguageRepository implement it.
 */
interface LanguageSource
