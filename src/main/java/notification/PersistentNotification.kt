/*
 * Posts an ongoing notification showing the first four feature items, each with a name, a
 * background, a downloaded icon and a tap action that opens the app's launch activity with the
 * item's featureId as an extra. On a call where loadedCount is zero, show starts one Glide load
 * per slot into a PersistentIconTarget, then posts at once with whatever bitmaps are present. Each
 * target stores its bitmap and calls show again, which skips the loads and reposts under the same
 * id so the icons appear. buildRemoteViews fills both the collapsed and the expanded layout.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.Glide
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Notification
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistent
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.NotificationPersistentConfig
import com.brarelia.pet.been.together.choose.dog.cat.R
import app.network.RawFileHost
import config.PreferenceReader

object PersistentNotification {
    /**
     * Count of finished icon loads, incremented by PersistentIconTarget. While it is zero, show
     * starts downloads; once it is above zero, show only rebuilds the views.
     */
    var loadedCount = 0
    /**
     * One slot per displayed item, four in all, each null until its icon has loaded.
     * PersistentIconTarget replaces slots in place, so the size stays four.
     */
    val bitmaps: MutableList<Bitmap?> = mutableListOf(null, null, null, null)
    fun show(
        context: Context,
        loader:
            Pair<NotificationPersistentConfig, List<NotificationPersistent>>?
    ) {
        // Returns without posting when there is no loader or it holds fewer than four items, so
        // the later indexes 0 to 3 on notifications always exist here.
        if (loader == null || loader.second.size < 4) return
        val notifications = loader.second
        val config = loader.first
        if (loadedCount == 0)
            // Iterates over the four bitmap slots rather than over the items, so at most four
            // downloads start even when more items are given.
            bitmaps.forEachIndexed { index, _ ->
                if (index < notifications.size) {
                    // Access token: activated config value first, then the default value, else empty
                    val token = PreferenceReader().getString("pp_access_token")
                    // The Accept value is GitHub's raw media type, asking for file contents rather
                    // than metadata. The Authorization header sends the stored value after the
                    // prefix "token ".
                    val headersBuilder = LazyHeaders.Builder()
                    headersBuilder.addHeader(
                        "Accept",
                        "application/vnd.github.v3.raw"
                    )
                    headersBuilder.addHeader(
                        "Authorization",
                        "token " + token
                    )
                    val header = headersBuilder.build()
                    // The icon location is the item's iconUrl appended to a fixed repository path
                    // and passed through RawFileHost.url. GlideUrl carries the headers so they go
                    // out with the request.
                    val glideUrl =
                        GlideUrl(
                            RawFileHost.url(context, "/example-studio/app-data/main/" +
                                notifications[index].iconUrl),
                            header
                        )
                    // Loading through the application context ties the request to the
                    // application's lifetime rather than to the caller's. Each target gets its
                    // slot index and the same loader so it can call show back with identical data.
                    Glide.with(context.applicationContext).asBitmap()
                        .load(glideUrl)
                        .into(
                            PersistentIconTarget(
                                index,
                                notifications,
                                context,
                                loader
                            )
                        )
                }
            }
        // The collapsed and expanded views use different layouts but the same title, taken from
        // the config's first notification or null, and the same item data.
        val collapsedRemoteViews =
            buildRemoteViews(
                context,
                R.layout
                    .remote_view_notification_default,
                config.notifications.getOrNull(0),
                notifications
            )
        val expandedRemoteViews =
            buildRemoteViews(
                context,
                R.layout
                    .remote_view_notification_expanded,
                config.notifications.getOrNull(0),
                notifications
            )
        val notificationManager =
            NotificationManagerCompat.from(
                context.applicationContext
            )
        // On Android 8 and later, channel "persistent" must already exist for the notification to
        // appear; this method does not create it. DecoratedCustomViewStyle wraps the custom views
        // in the system header, and setOngoing keeps the user from swiping the notification away.
        val builder =
            NotificationCompat.Builder(
                context,
                "persistent"
            )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                .setStyle(
                    NotificationCompat
                        .DecoratedCustomViewStyle()
                )
                .setCustomContentView(
                    collapsedRemoteViews
                )
                .setCustomBigContentView(
                    expandedRemoteViews
                )
                .setPriority(
                    NotificationCompat
                        .PRIORITY_MAX
                )
                .setOngoing(
                    true
                )
        // The fixed id 10 makes each call replace the same notification instead of adding another.
        // That is how arriving icons update what is shown.
        notificationManager.notify(10, builder.build())
    }

    /**
     * Returns the package's launcher intent, or null if the package has none. Each click action in
     * buildRemoteViews is skipped when this is null.
     */
    fun launchIntent(context: Context): Intent? =
        context.packageManager
            .getLaunchIntentForPackage(
                context.packageName
            )

    /**
     * Builds one RemoteViews for the given layout. When a launch intent exists it reads
     * notifications[0], [1] and [2] without a size check, so callers must pass at least three
     * items; the fourth item is optional.
     */
    fun buildRemoteViews(
        context: Context,
        layoutId: Int,
        notification: Notification?,
        notifications: List<NotificationPersistent>
    ): RemoteViews {
        // Each cell gets its own launcher intent with ACTION_VIEW, NEW_TASK|CLEAR_TOP (start the
        // activity in a task and clear activities above it) and that item's featureId as an extra.
        val intent1 =
            launchIntent(context)?.apply {
                action =
                    Intent
                        .ACTION_VIEW
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(
                    "feature_id_from_persistent_notification",
                    notifications[0].featureId
                )
            }
        // Request codes 102 to 105 keep the four PendingIntents distinct. Intents that differ only
        // in extras would otherwise match, and with FLAG_UPDATE_CURRENT they would all carry the
        // last item's extras. FLAG_IMMUTABLE sets the mutability flag that Android 12 and later
        // require.
        val pendingIntent1 =
            intent1?.let {
                PendingIntent
                    .getActivity(
                        context,
                        102,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                    )
            }
        val intent2 =
            launchIntent(context)?.apply {
                action =
                    Intent
                        .ACTION_VIEW
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(
                    "feature_id_from_persistent_notification",
                    notifications[1].featureId
                )
            }
        val pendingIntent2 =
            intent2?.let {
                PendingIntent
                    .getActivity(
                        context,
                        103,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                    )
            }
        val intent3 =
            launchIntent(context)?.apply {
                action =
                    Intent
                        .ACTION_VIEW
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(
                    "feature_id_from_persistent_notification",
                    notifications[2].featureId
                )
            }
        val pendingIntent3 =
            intent3?.let {
                PendingIntent
                    .getActivity(
                        context,
                        104,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                    )
            }
        val intent4 =
            launchIntent(context)?.apply {
                action =
                    Intent
                        .ACTION_VIEW
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The fourth intent carries an extra only when a fourth item exists; with three
                // items, tapping the fourth cell still opens the app, but without a featureId.
                if (notifications.size > 3)
                    putExtra(
                        "feature_id_from_persistent_notification",
                        notifications[3].featureId
                    )
            }
        val pendingIntent4 =
            intent4?.let {
                PendingIntent
                    .getActivity(
                        context,
                        105,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                    )
            }
        val rv =
            RemoteViews(
                context.packageName,
                layoutId
            )
        // A null title sets empty text on the title view.
        rv.setTextViewText(
            R.id.text_noti_title,
            notification?.title
        )
        // Maps item indexes 0 to 3 to their text, background and icon views; items past index 3
        // match no branch and are ignored. Icons come from the shared bitmaps slot with the same
        // index, so a cell shows its icon only after that download has finished and show has run
        // again.
        notifications.forEachIndexed { index, _ ->
            when (index) {
                0 -> {
                    rv.setTextViewText(
                        R.id.text_1,
                        notifications[index]
                            .name
                    )
                    rv.setImageViewResource(
                        R.id.background_1,
                        R.drawable.bg_item_notification
                    )
                    rv.setImageViewBitmap(
                        R.id.icon_1,
                        bitmaps[index]
                    )
                }

                1 -> {
                    rv.setTextViewText(
                        R.id.text_2,
                        notifications[index]
                            .name
                    )
                    rv.setImageViewResource(
                        R.id.background_2,
                        R.drawable.bg_item_notification
                    )
                    rv.setImageViewBitmap(
                        R.id.icon_2,
                        bitmaps[index]
                    )
                }

                2 -> {
                    rv.setTextViewText(
                        R.id.text_3,
                        notifications[index]
                            .name
                    )
                    rv.setImageViewResource(
                        R.id.background_3,
                        R.drawable.bg_item_notification
                    )
                    rv.setImageViewBitmap(
                        R.id.icon_3,
                        bitmaps[index]
                    )
                }

                3 -> {
                    rv.setTextViewText(
                        R.id.text_4,
                        notifications[index]
                            .name
                    )
                    rv.setImageViewResource(
                        R.id.background_4,
                        R.drawable.bg_item_notification
                    )
                    rv.setImageViewBitmap(
                        R.id.icon_4,
                        bitmaps[index]
                    )
                }
            }
        }
        // With exactly three items the fourth cell is hidden; for any other count its visibility
        // stays as the layout defines it.
        if (notifications.size == 3)
            rv.setViewVisibility(R.id.item_4, View.GONE)
        // A click action is attached to a cell only when its PendingIntent exists, that is, when
        // the app has a launch intent.
        pendingIntent1?.let {
            rv.setOnClickPendingIntent(
                R.id.item_1,
                it
            )
        }
        pendingIntent2?.let {
            rv.setOnClickPendingIntent(
                R.id.item_2,
                it
            )
        }
        pendingIntent3?.let {
            rv.setOnClickPendingIntent(
                R.id.item_3,
                it
            )
        }
        pendingIntent4?.let {
            rv.setOnClickPendingIntent(
                R.id.item_4,
                it
            )
        }
        return rv
    }
}
