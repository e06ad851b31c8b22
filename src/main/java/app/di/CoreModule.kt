/*
 * Declares the Koin module that registers preferences, database stores, repositories and their
 * source interfaces as singletons, each built by a named factory object that looks up its own
 * dependencies by type in the same scope. Several interface types are served by casting a concrete
 * singleton, so asking for either type returns the same object.
 */
package app.di

import app.dao.BackgroundStore
import app.dao.CounterStore
import prefs.PreferenceStore
import app.tasks2.LanguageRepository
import app.tasks2.LanguageSource
import app.tasks2.ConfigRepository
import app.tasks2.DataSourceModule
import app.tasks2.HttpClientProvider
import app.tasks2.LocalPetSource
import app.tasks2.NetworkClient
import app.tasks2.OptionListRepository
import app.tasks2.OptionListSource
import app.tasks2.PetDataRepository
import app.tasks2.PetPlayerGateway
import app.tasks2.PetCounterSource
import app.tasks2.PetTranslatorRepository
import app.tasks2.PetTranslatorRepositoryImpl
import app.tasks2.PetTranslatorRepositoryProvider
import app.tasks2.PetCounterLocalSource
import app.tasks2.PreferencesLocalPetSource
import app.tasks2.PreferencesSource
import app.tasks2.LanguageLocalSource
import app.tasks2.SettingsRepository
import app.tasks2.PetCounterRepository
import app.tasks2.SettingsSource
import app.tasks2.UnlockedCategoryLoader
import app.tasks2.UnlockedCategorySource
import app.tasks2.UnlockedCategorySourceProvider
import app.tasks2.ViewStateRepository
import app.tasks2.ViewStateSource
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local.AppDatabase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Each interface binding (UnlockedCategoryLoader, PetTranslatorRepository, LocalPetSource,
 * OptionListSource, ViewStateSource) looks up its implementation's singleton, so both types
 * resolve to one instance.
 */
val CoreModule = module {
    // PreferenceStore backs UnlockedCategorySource, PetTranslatorRepositoryImpl and the preference
    // sources below.
    single<PreferenceStore>(PreferenceStoreFactory)
    // AppDatabase, CounterStore and BackgroundStore are each registered once, so every later
    // request for these types reuses the first instance built.
    single<AppDatabase>(databaseDefinition)
    single<CounterStore>(counterDaoDefinition)
    single<BackgroundStore>(backgroundDaoDefinition)
    // UnlockedCategorySourceProviderFactory wraps this UnlockedCategorySource singleton, and
    // UnlockedCategoryLoader then resolves to that same provider.
    single<UnlockedCategorySource>(UnlockedCategorySourceFactory)
    single<UnlockedCategorySourceProvider>(UnlockedCategorySourceProviderFactory)
    single<UnlockedCategoryLoader>(UnlockedCategoryLoaderBinding)
    // PetTranslatorRepositoryImpl needs AirHornPlayer from HelpersModule, so this module cannot
    // resolve it alone.
    single<PetTranslatorRepositoryImpl>(PetRepositoryFactory)
    // Resolution chain: PetTranslatorRepository to PetTranslatorRepositoryProvider to
    // PetTranslatorRepositoryImpl to AirHornPlayer, PreferenceStore and the application; a missing
    // link makes the first lookup of any of these types throw.
    single<PetTranslatorRepositoryProvider>(PetTranslatorFactory)
    single<PetTranslatorRepository>(PetTranslatorRepositoryBinding)
    // ConfigRepository is built from this PreferencesLocalPetSource, and LocalPetSource is that
    // ConfigRepository cast to the interface, as OptionListSource is for OptionListRepository.
    single<PreferencesLocalPetSource>(LocalStorageFactory)
    single<ConfigRepository>(ConfigRepositoryFactory)
    single<LocalPetSource>(LocalPetSourceBinding)
    single<PreferencesSource>(PreferencesSourceFactory)
    single<OptionListRepository>(OptionListRepositoryFactory)
    single<OptionListSource>(OptionListSourceBinding)
    // DataSourceModule needs nothing else; ViewStateRepository takes it, and ViewStateSource is
    // that repository cast to the interface.
    single<DataSourceModule>(DataSourceModuleFactory)
    single<ViewStateRepository>(ViewStateRepositoryFactory)
    single<ViewStateSource>(ViewStateSourceBinding)
    single<LanguageLocalSource>(singleLanguageLocalSourceDefinition)
    single<LanguageRepository>(singleLanguageRepositoryDefinition)
    single<LanguageSource>(singleLanguageSourceDefinition)
    single<NetworkClient>(singleNetworkClientDefinition)
    single<PetDataRepository>(singlePetDataRepositoryDefinition)
    single<PetPlayerGateway>(singlePetPlayerGatewayDefinition)
    single<PetCounterLocalSource>(singlePetCounterLocalSourceDefinition)
    single<PetCounterRepository>(singlePetCounterRepositoryDefinition)
    single<PetCounterSource>(singlePetCounterSourceDefinition)
    single<HttpClientProvider>(singleHttpClientProviderDefinition)
    single<SettingsRepository>(singleSettingsRepositoryDefinition)
    single<SettingsSource>(singleSettingsSourceDefinition)
}

/** Registers [definition] as a single instance of [T] in the root scope of this module. */
internal inline fun <reified T : Any> Module.single(noinline definition: (Scope, ParametersHolder) -> T) {
    // In Kotlin a member function beats an extension of the same name, so this reaches Koin's own
    // Module.single instead of recursing; qualifier and createdAtStart keep their defaults, so
    // each type gets one unnamed instance built on first lookup.
    single(definition = definition)
}
