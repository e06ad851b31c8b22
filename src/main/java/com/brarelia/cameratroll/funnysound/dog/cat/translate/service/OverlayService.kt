/*
 * Each start command puts the service in the foreground with an ongoing low-importance
 * notification. It then replaces any shown image with the troll image from the "screen" extra,
 * added through the window manager as a centered, non-focusable window. The current view is kept
 * in overlay so the next start or onDestroy can remove it. With no extra, the service still enters
 * the foreground and leaves any current image in place.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CameraTroll
import com.brarelia.pet.been.together.choose.dog.cat.R
import com.bumptech.glide.Glide

/**
 * The home-screen prank: a foreground service that floats the chosen troll image (extra "screen")
 * over other apps until it is stopped.
 */
class OverlayService : Service() {
    private var overlay: ImageView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        startForeground(
            NOTIFICATION_ID,
            NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name)).setOngoing(true).build()
        )
        @Suppress("DEPRECATION")
        val troll = intent?.getParcelableExtra<CameraTroll>("screen") ?: return START_NOT_STICKY
        // Removing the previous view first means repeated starts show only one image at a time.
        removeOverlay()
        val image = ImageView(this)
        Glide.with(this).load(troll.url).into(image)
        // Uses TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE below it. Either type needs the
        // draw-over-other-apps permission, without which addView fails.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.CENTER }
        getSystemService(WindowManager::class.java).addView(image, params)
        overlay = image
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // redeliver a start.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeOverlay()
        super.onDestroy()
    }

    private fun removeOverlay() {
        overlay?.let { getSystemService(WindowManager::class.java).removeView(it) }
        overlay = null
    }

    companion object {
        private const val CHANNEL_ID = "overlay"
        private const val NOTIFICATION_ID = 11
    }
}
