/*
 * Posts one scheduled notification per run and then enqueues the run for the next one. doWork
 * reads a JSON config from preferences and picks the entry whose id arrived in the work input. It
 * logs two analytics events, optionally loads a thumbnail, and posts a notification that opens the
 * app's launch activity with the entry's extras. After a two-second pause it calls
 * Scheduler.schedule, which enqueues the next one-time DailyWorker, so each run keeps the chain
 * going. The companion keys are the contract between Scheduler, which writes the input data, and
 * doWork, which reads it.
 */
package com.veltelix.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.AnalyticsLogger
import com.google.gson.Gson
import com.brarelia.pet.been.together.choose.dog.cat.R

import helper.BitmapHelper
import helper.NotificationPreferences

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

class DailyWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    /**
     * Holds the preferences that doWork reads the config from under "KEY_NOTIFICATION_CONFIG".
     */
    val storage = NotificationPreferences(applicationContext)

    override suspend fun doWork(): Result {
        // A missing, blank or unparsable config gives null, so the whole body is skipped and the
        // work returns success without scheduling another run.
        storage.preferences.getString("KEY_NOTIFICATION_CONFIG", null).let { json ->
            if (!json.isNullOrBlank()) {
                try {
                    Gson().fromJson(json, NotificationConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }?.let { config ->
            Calendar.getInstance()[Calendar.HOUR_OF_DAY].let { hour ->
                val notiId = inputData.getString(InputKeyId)
                // -1 marks an absent icon id and later selects R.drawable.ic_new_notification.
                val smallIconId = inputData.getInt(InputKeySmallIconId, -1)
                // If no entry matches the input id, for example after it was removed from the
                // config, the work succeeds without posting or rescheduling, which ends the chain.
                val noti =
                    config.notifications.firstOrNull { it.id == notiId } ?: return Result.success()

                val id = noti.id

                // The hour logged is the hour at which this run actually executes, read from the
                // device clock rather than from the entry.
                AnalyticsLogger.logEvent(
                    applicationContext,
                    "on_notification_showed",
                    mapOf(
                        "notification_time" to hour.toString(),
                    )
                )
                AnalyticsLogger.logEvent(
                    applicationContext,
                    "noti_send",
                    mapOf(
                        "id" to id,
                    )
                )

                // A thumbnail is loaded only when "thumb_url" is present and not blank.
                // submit().get() blocks until Glide finishes, and any exception leaves the bitmap
                // null.
                val thumbnailBitmap = noti.extra?.takeIf { it.containsKey("thumb_url") }?.get("thumb_url")
                    ?.takeIf { it.isNotBlank() }?.let { thumbnailUrl ->
                        try {
                            Glide.with(applicationContext).load(thumbnailUrl).submit().get().toBitmap()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }

                // Without a launch intent for this package nothing can be opened, so the work
                // fails and no next run is scheduled.
                val intent = applicationContext.getPackageManager()
                    .getLaunchIntentForPackage(applicationContext.getPackageName())?.apply {
                        action = Intent.ACTION_VIEW
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // Extras are copied before the fixed keys, so an extra named "id",
                        // "notification_time" or "tracking" is overwritten by the values below.
                        noti.extra?.forEach { putExtra(it.key, it.value) }
                        putExtra("notification_time", hour.toString())
                        putExtra("id", noti.id)
                        putExtra("tracking", config.enableTracking)
                    } ?: run {
                    return Result.failure()
                }

                val title = noti.title
                val message = noti.message
                val thumbnail = noti.showThumbnail
                // Used as the PendingIntent request code, so each entry id gets its own pending
                // intent. FLAG_UPDATE_CURRENT refreshes the extras when the same id fires again.
                val notificationId = noti.id.toInt()

                applicationContext.run {
                    // Channel "common" is created once on Android O and newer
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val manager = ContextCompat.getSystemService(this, NotificationManager::class.java)
                        // The channel is created only when absent, so an existing "common" channel
                        // keeps its current settings.
                        if (manager?.getNotificationChannel("common") == null) {
                            val channel = NotificationChannel(
                                "common",
                                "common",
                                NotificationManager.IMPORTANCE_HIGH
                            )
                            manager?.createNotificationChannel(channel)
                        }
                    }

                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        notificationId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // Downloaded thumbnail, else the launcher foreground icon
                    val largeIcon = if (thumbnail) {
                        if (thumbnailBitmap != null) {
                            BitmapHelper.prepare(thumbnailBitmap)
                        } else {
                            // getIdentifier returns 0 when no such resource exists, which is what
                            // the check below tests for.
                            val launcherIconId = resources
                                .getIdentifier("ic_launcher_foreground", "mipmap", packageName)
                            if (launcherIconId > 0) {
                                val launcherBitmap = BitmapFactory.decodeResource(resources, launcherIconId)
                                BitmapHelper.prepare(launcherBitmap)
                            } else {
                                null
                            }
                        }
                    } else {
                        // When showThumbnail is false there is no large icon, even if a thumbnail
                        // was downloaded.
                        null
                    }

                    // The notification id comes from the current time, so a new post does not
                    // replace an earlier one still on screen.
                    NotificationManagerCompat.from(this).notify(
                        System.currentTimeMillis().toInt(),
                        NotificationCompat.Builder(this, "common").apply {

                            setSmallIcon(
                                if (smallIconId == -1) R.drawable.ic_new_notification else smallIconId
                            )
                            // With a large icon, the picture shows as BigPictureStyle, also when
                            // collapsed on Android 12 and newer. bigLargeIcon(null) hides the
                            // small copy in the expanded view. Without a large icon, BigTextStyle
                            // is used.
                            setStyle(
                                largeIcon?.let {
                                    NotificationCompat.BigPictureStyle()
                                        .also {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                it.showBigPictureWhenCollapsed(true)
                                            }
                                        }
                                        .bigPicture(it)
                                        .bigLargeIcon(null as Bitmap?)
                                }
                                    ?: NotificationCompat.BigTextStyle()
                            )
                            setContentTitle(title)
                            setContentText(message)
                            // Priority affects devices before Android O; on newer ones the
                            // IMPORTANCE_HIGH channel decides.
                            priority = NotificationCompat.PRIORITY_MAX
                            setContentIntent(pendingIntent)
                            setAutoCancel(true)
                            if (largeIcon != null) {
                                setLargeIcon(largeIcon)
                            }
                        }.build()
                    )
                }

                delay(2000L)

                // Passes the same smallIconId on, so every later run uses the icon of the first
                // request.
                Scheduler.schedule(applicationContext, config, smallIconId)
            }
        }

        // Also reached when the config was missing or unparsable, in which case nothing was
        // scheduled.
        return Result.success()
    }


    private companion object {
        const val InputKeyId: String = "noti_id"
        const val InputKeySmallIconId: String = "small_icon_id"
    }

    object Scheduler {
        /**
         * Picks the next entry after the current time, sets a calendar to its hour and minute at
         * second 0, and enqueues a one-time DailyWorker delayed until then. Each call enqueues one
         * request, or none for an empty list.
         */
        fun schedule(context: Context, config: NotificationConfig, smallIconId: Int) {
            val now = Calendar.getInstance()
            Calendar.getInstance().let { calendar ->


                config.notifications.sortedBy { it.hourOfDay }
                    .run {
                        val hour = now.get(Calendar.HOUR_OF_DAY)
                        val minute = now.get(Calendar.MINUTE)
                        run {
                            // First notification still ahead today, otherwise the earliest one
                            var foundNoti: Notification? = null
                            for (it in this) {
                                // Sorting is by hour only, so entries within one hour keep their
                                // config order. With entries at 8:00, 12:30 and 20:00, a time of
                                // 12:10 picks 12:30; 12:30 itself picks 20:00, since the minute
                                // must be strictly ahead. A null minute counts as 0.
                                if (it.hourOfDay == hour && (it.minOfHour ?: 0) > minute) {
                                    foundNoti = it
                                    break
                                }
                                if (it.hourOfDay > hour) {
                                    foundNoti = it
                                    break
                                }
                            }
                            // If nothing is left today, the earliest entry is used, which the day
                            // shift below moves to tomorrow. An empty list gives null, and no work
                            // is enqueued.
                            foundNoti ?: this.firstOrNull()
                        }

                    }?.let { noti ->
                        calendar.apply {
                            set(Calendar.HOUR_OF_DAY, noti.hourOfDay)
                            set(Calendar.MINUTE, noti.minOfHour ?: 0)
                            set(Calendar.SECOND, 0)
                            // At 21:00 the fallback 8:00 lies before now, so it moves to the next
                            // day, giving 11 hours, or 39,600,000 ms, of delay.
                            if (before(now)) {
                                add(Calendar.DAY_OF_MONTH, 1)
                            }
                        }.run {
                            timeInMillis - now.timeInMillis
                        }.let { delay ->

                            Log.d("TAG::", "scheduleWork: ${delay / 1000 / 60} minute")
                            // The request carries the entry id and icon id under the companion
                            // keys that doWork reads back.
                            OneTimeWorkRequest.Builder(DailyWorker::class.java)
                                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                                .setInputData(
                                    Data.Builder()
                                        .putString(
                                            InputKeyId,
                                            noti.id
                                        )
                                        .putInt(
                                            InputKeySmallIconId,
                                            smallIconId
                                        )
                                        .build()
                                )
                                .addTag("TAG_OUTPUT")
                                .build().let { request ->
                                    WorkManager.getInstance(
                                        context,
                                    ).enqueue(
                                        listOf(request)
                                    )
                                }
                        }
                    }
            }


        }
    }

}
