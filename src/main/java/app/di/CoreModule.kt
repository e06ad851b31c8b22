package app.di

import app.dao.AudioEffects
import app.dao.CounterStore
import app.prefs.PreferenceStore
import app.tasks2.AudioRepository
import app.tasks2.AudioSource
import app.tasks2.CategorySoundStore
import app.tasks2.ConfigRepository
import app.tasks2.DataSourceModule
import app.tasks2.HttpClientProvider
import app.tasks2.LocalPetSource
import app.tasks2.NetworkClient
import app.tasks2.OptionListRepository
import app.tasks2.OptionListSource
import app.tasks2.PetDataRepository
import app.tasks2.PetPlayerGateway
import app.tasks2.PetStateHolder
import app.tasks2.PetTranslatorRepository
import app.tasks2.PetTranslatorRepositoryImpl
import app.tasks2.PetTranslatorRepositoryProvider
import app.tasks2.PlaybackController
import app.tasks2.PreferencesLocalPetSource
import app.tasks2.PreferencesSource
import app.tasks2.ProfileRepository
import app.tasks2.SettingsRepository
import app.tasks2.SoundPlayer
import app.tasks2.TranslatorComponent
import app.tasks2.UnlockedCategorySource
import app.tasks2.UnlockedCategorySourceProvider
import app.tasks2.ViewStateRepository
import app.tasks2.ViewStateSource
import app.util2.CollectionUtils
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local.AppDatabase
import rl.a_2
import ul.d_2

/**
 * Each interface binding (UnlockedCategorySource, PetTranslatorRepository, LocalPetSource,
 * OptionListSource, ViewStateSource) looks up its implementation's singleton, so both types
 * resolve to one instance.
 */
val CoreModule = CollectionUtils.buildModule {
    // PreferenceStore backs CategorySoundStore, PetTranslatorRepositoryImpl and the preference
    // sources below.
    single<PreferenceStore>(PreferenceStoreFactory)
    single<AppDatabase>(DatabaseDefinition)
    single<CounterStore>(PetDaoDefinition)
    single<AudioEffects>(AudioEffectsDaoDefinition)
    single<CategorySoundStore>(TranslatorRepositoryFactory)
    single<UnlockedCategorySourceProvider>(TranslatorWrapperFactory)
    single<UnlockedCategorySource>(TranslatorDataSourceProvider)
    // PetTranslatorRepositoryImpl needs AirHornPlayer from NetworkModule, so this module cannot
    // resolve it alone.
    single<PetTranslatorRepositoryImpl>(PetRepositoryFactory)
    single<PetTranslatorRepositoryProvider>(PetTranslatorFactory)
    single<PetTranslatorRepository>(AppConfigProvider)
    single<PreferencesLocalPetSource>(LocalStorageFactory)
    single<ConfigRepository>(ThemeStoreFactory)
    single<LocalPetSource>(ThemeProvider)
    single<PreferencesSource>(SoundPlayerFactory)
    single<OptionListRepository>(AdManagerFactory)
    single<OptionListSource>(AdManagerProvider)
    single<DataSourceModule>(AnalyticsFactory)
    single<ViewStateRepository>(AnalyticsTrackerFactory)
    single<ViewStateSource>(AnalyticsTrackerProvider)
    single<ProfileRepository>(SingleProfileRepositoryDefinition)
    single<AudioRepository>(SingleAudioRepositoryDefinition)
    single<AudioSource>(SingleAudioSourceDefinition)
    single<NetworkClient>(SingleNetworkClientDefinition)
    single<PetDataRepository>(SinglePetDataRepositoryDefinition)
    single<PetPlayerGateway>(SinglePetPlayerGatewayDefinition)
    single<PlaybackController>(SinglePlaybackControllerDefinition)
    single<SoundPlayer>(SingleSoundPlayerDefinition)
    single<PetStateHolder>(SinglePetStateHolderDefinition)
    single<HttpClientProvider>(SingleHttpClientProviderDefinition)
    single<SettingsRepository>(SingleSettingsRepositoryDefinition)
    single<TranslatorComponent>(SingleTranslatorComponentDefinition)
}

/** Registers [definition] as a single instance of [T] in the root scope of this module. */
internal inline fun <reified T : Any> ql.a_2.single(noinline definition: (d_2, a_2) -> T) {
    val instanceFactory = com.applovin.exoplayer2.e.b0_2.b(ml.a_2(tl.b_2.c, T::class, definition, 1), this)
    // The factory is kept only when this.a is true; otherwise the definition is built and dropped.
    if (this.a) {
        this.c.add(instanceFactory)
    }
}
