/*
 * Supplies a native ad promoting one app from a JSON list stored under the "recommendations"
 * preference key. load runs loadApps synchronously, which parses the list with Gson, stores one
 * chosen entry in selectedApp and returns the list to keep in apps, then tells the callback about
 * success or failure. populateView later fills a NativeAdView from selectedApp, so it must run
 * after load. The companion counts an app as installed when the package manager has a launch
 * intent for it, and openApp either launches that app or opens its store page.
 */
package app.ads3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.ads.core.NativeAdFactory
import app.ads.core.NativeAdLoadResult
import com.veltelix.ads.NativeAdView
import com.veltelix.ads.ads.veltelix.NativeApp
import com.bumptech.glide.Glide
import com.google.gson.Gson
import config.PreferenceReader
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.brarelia.pet.been.together.choose.dog.cat.R

class PromoAppLoader(
    val packageName: String?,
    val preferInstalled: Boolean,
) : NativeAdFactory {

    var apps: List<NativeApp>? = null
    var selectedApp: NativeApp? = null

    /**
     * Runs synchronously and returns this same instance either way. Any exception that escapes
     * loadApps is reported through onFailed, for example random() called on a JSON array that
     * parses to no entries.
     */
    override fun load(context: Context, callback: NativeAdLoadResult): NativeAdFactory {
        try {
            apps = loadApps(context)
            callback.onLoaded(this)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFailed()
        }
        return this
    }

    override fun populateView(view: NativeAdView) {
        val app = selectedApp
        // If packageName is null or no app was selected, the ad is hidden instead of filled. An
        // empty preference value leads to this case when selectedApp was never set.
        if (packageName != null && app != null) {
            view.iconView?.let { imageView ->
                Glide.with(imageView).load(app.iconUrl).into(imageView)
            }
            view.titleView?.text = app.title
            view.descriptionView?.text = app.description
            view.bodyView?.text = app.description
            if (view.mediaView != null) {
                // A new ImageView is built on each call and replaces whatever the media container
                // held.
                val coverView = ImageView(view.context)
                Glide.with(coverView).load(app.coverUrl).into(coverView)
                view.mediaView.removeAllViews()
                view.mediaView.addView(coverView)
            }
            if (view.installButton != null) {
                view.installButton.text = view.context.getString(R.string.title_install)
                view.installButton.setOnClickListener(InstallClickListener(view, this, app))
            }
            view.ratingBar?.rating = app.rate
            view.setOnClickListener(AppClickListener(view, this, app))
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Reads the remote config value; a key with no value is treated as empty.
     */
    fun loadApps(context: Context): List<NativeApp> {
        val json = PreferenceReader().getString("recommendations")
        // An empty value returns no apps and leaves selectedApp unchanged.
        if (json.isEmpty()) return emptyList()
        var apps: List<NativeApp> = emptyList()
        try {
            val data = Gson().fromJson(json, Array<NativeApp>::class.java)
            apps = data.toList()
        } catch (e: Exception) {
        }
        if (checkPackage(context, packageName ?: "")) {
            // Pick one of the recommended apps that is not installed yet.
            selectedApp = apps.filter { !checkPackage(context, it.packageName) }.firstOrNull()
        }
        // With preferInstalled, the entry whose packageName equals this loader's packageName wins,
        // with a random entry as the fallback. Otherwise any entry is picked at random. For apps
        // [A, B] and packageName "B", B is chosen. An empty list makes random() throw.
        val finalApp = if (preferInstalled) {
            if (allInstalled(context, apps)) {
                apps.find { it.packageName == packageName } ?: apps.random()
            } else {
                apps.find { it.packageName == packageName } ?: apps.random()
            }
        } else if (allInstalled(context, apps)) {
            apps.random()
        } else {
            apps.random()
        }
        selectedApp = finalApp
        return apps
    }

    companion object {

        @JvmStatic
        fun allInstalled(context: Context, apps: List<NativeApp>): Boolean {
            return apps
                .filter { context.packageManager.getLaunchIntentForPackage(it.packageName) != null }
                .size == apps.size
        }

        private fun checkPackage(context: Context, packageName: String): Boolean {
            return try {
                context.packageManager.getLaunchIntentForPackage(packageName) != null
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun openApp(view: NativeAdView, app: NativeApp) {
            val installed = checkPackage(view.context, app.packageName)
            if (installed) {
                AnalyticsLogger.logEvent(
                    view.context,
                    "open_app_name_installed",
                    mapOf("param" to app.packageName)
,
                )
                try {
                    val intent = view.context.packageManager.getLaunchIntentForPackage(app.packageName)
                    view.context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(view.context, "Error", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            } else {
                try {
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("market://details?id=${app.packageName}")
                        },
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AnalyticsLogger.logEvent(
                    view.context,
                    "open_app_name_in_store",
                    mapOf("param" to app.packageName)
,
                )
            }
        }
    }
}
