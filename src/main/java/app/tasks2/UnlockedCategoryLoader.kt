package app.tasks2

/**
 * Marker interface with no members; UnlockedCategorySource and UnlockedCategorySourceProvider implement it.
 */
interface UnlockedCategoryLoader
