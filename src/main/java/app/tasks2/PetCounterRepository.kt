package app.tasks2

/**
 * Wraps a PetCounterLocalSource; the class declares no members of its own.
 */
class PetCounterRepository(
    val dataSource: PetCounterLocalSource
) : PetCounterSource
