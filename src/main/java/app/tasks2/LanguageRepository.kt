package app.tasks2

/**
 * Wraps a LanguageLocalSource; the class declares no members of its own.
 */
class LanguageRepository(
    val source: LanguageLocalSource
) : LanguageSource
