package app.di

import app.ui.helpers.AirHornPlayer
import app.ui.helpers.VibrationHelper
import app.util2.CollectionUtils

/**
 * Holds AirHornPlayer, which CoreModule's PetRepositoryFactory needs, so load both modules
 * together.
 */
val NetworkModule = CollectionUtils.buildModule {
    single<AirHornPlayer>(ConfigRepositoryFactory)
    single<VibrationHelper>(ConfigStoreFactory)
}
