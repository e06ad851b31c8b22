/*
 * Implements UnlockedCategoryLoader by holding an UnlockedCategorySource, which implements the
 * same interface.
 */
package app.tasks2

class UnlockedCategorySourceProvider(
    val source: UnlockedCategorySource
) : UnlockedCategoryLoader
