package com.brarelia.cameratroll.funnysound.dog.cat.translate

import android.app.NotificationChannel
import android.app.NotificationManager
import app.ads.AdSettings
import app.ads.OpenAppManagers
import app.ads.config.AdFlags
import app.di.CoreModule
import app.marketing.AttributionListener
import com.appsflyer.AppsFlyerLib
import app.di.HelpersModule
import app.di.viewModelModule
import app.feedback.FeedbackConfiguration
import app.manager.FeedbackManager
import app.notification2.NotificationConfigStore
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.Gson
import com.veltelix.notification.DailyWorker
import com.veltelix.notification.NotificationConfig
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts what every screen relies on: Firebase with the in-app remote-config defaults, the
 * notification channel of the persistent notification, the daily notifications, the feedback
 * settings, the ad settings and open-app managers, the attribution listener, and Koin with the
 * app's modules.
 */
class Application : android.app.Application(), Configuration.Provider {
    // WorkManager starts from this when its startup provider has not run (Robolectric runs none)
    override val workManagerConfiguration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Initializes only when no app exists yet, so a repeated onCreate does not fail on a
        // duplicate default app. fromResource is null when the Firebase resources are absent, and
        // !! then ends startup.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this)!!)
        // Registers the defaults that reads return until a fetch is activated.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        FeedbackManager.configuration = FeedbackConfiguration()
        // Creating a channel that already exists only updates its name; the importance stays as
        // first set.
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel("persistent", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        // A missing or malformed asset throws out of onCreate; nothing here catches it.
        val notificationConfig = assets.open("notification_config.json").reader().use { Gson().fromJson(it, NotificationConfig::class.java) }
        NotificationConfigStore(this).saveConfig(notificationConfig)
        // Each run schedules the next, so a chain is started only when none is waiting.
        val dailyWork = WorkManager.getInstance(this).getWorkInfosByTag(DailyWorker::class.java.name).get()
        // Succeeded, failed and cancelled count as finished, so only enqueued, blocked or running
        // work prevents a new chain.
        if (dailyWork.none { !it.state.isFinished }) {
            DailyWorker.Scheduler.schedule(this, notificationConfig, R.drawable.ic_new_notification)
        }
        AdSettings.config = AdFlags(isDebug = false, logEnabled = false)
        AdmobOpenAppManager.instance = AdmobOpenAppManager(this)
        AdxOpenAppManager.instance = AdxOpenAppManager(this)
        OpenAppManagers.instance = OpenAppManagers(this)
        // init must come before start; the listener receives the attribution data.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), AttributionListener(), this)
        AppsFlyerLib.getInstance().start(this)
        // Koin starts last, so none of the steps above may resolve anything through it.
        startKoin {
            androidContext(this@Application)
            modules(CoreModule, HelpersModule, viewModelModule)
        }
    }
}
