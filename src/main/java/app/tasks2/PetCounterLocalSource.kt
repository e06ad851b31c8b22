package app.tasks2

import app.dao.BackgroundStore
import app.dao.CounterStore

/**
 * Holds a CounterStore and BackgroundStore; declares no members of its own.
 */
class PetCounterLocalSource(
    val counterStore: CounterStore, val backgroundStore: BackgroundStore
) : PetCounterSource
