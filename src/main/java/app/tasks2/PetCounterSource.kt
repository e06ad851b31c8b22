package app.tasks2

/**
 * Marker interface with no members; PetCounterLocalSource and PetCounterRepository implement it.
 */
interface PetCounterSource
