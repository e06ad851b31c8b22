/*
 * Implements PetTranslatorRepository by holding a PetTranslatorRepositoryImpl, declaring no
 * members of its own.
 */
package app.tasks2

class PetTranslatorRepositoryProvider(
    val dataSource: PetTranslatorRepositoryImpl
) : PetTranslatorRepository
