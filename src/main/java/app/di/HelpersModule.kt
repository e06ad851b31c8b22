/*
 * Koin module registering the two UI helpers as lazily built singletons.
 */
package app.di

import app.ui.helpers.AirHornPlayer
import app.ui.helpers.VibrationHelper
import org.koin.dsl.module

val HelpersModule = module {
    single<AirHornPlayer>(AirHornPlayerFactory)
    single<VibrationHelper>(VibrationHelperFactory)
}
