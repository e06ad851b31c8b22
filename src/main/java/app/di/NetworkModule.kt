package app.di

import app.ui.helpers.AirHornPlayer
import app.ui.helpers.VibrationHelper
import org.koin.dsl.module

/**
 * Holds AirHornPlayer, which CoreModule's PetRepositoryFactory needs, so load both modules
 * together.
 */
val NetworkModule = module {
    single<AirHornPlayer>(ConfigRepositoryFactory)
    single<VibrationHelper>(ConfigStoreFactory)
}
