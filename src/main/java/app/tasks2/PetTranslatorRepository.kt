package app.tasks2

/**
 * Marker interface with no members; PetTranslatorRepositoryImpl and PetTranslatorRepositoryProvider implement it.
 */
interface PetTranslatorRepository
