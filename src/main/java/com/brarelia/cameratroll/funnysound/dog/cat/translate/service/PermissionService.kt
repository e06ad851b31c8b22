package com.brarelia.cameratroll.funnysound.dog.cat.translate.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity

/**
 * Runs while the user is on the system's overlay-permission screen: checks every 500 ms whether
 * the permission was granted and then brings the app back to the front and stops.
 */
class PermissionService : Service() {
    /**
     * Main looper, so each check runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val check = object : Runnable {
        override fun run() {
            if (Settings.canDrawOverlays(this@PermissionService)) {
                startActivity(
                    Intent(this@PermissionService, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
                stopSelf()
            } else {
                // Polling continues until the grant or onDestroy.
                handler.postDelayed(this, 500L)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Removing first keeps repeated starts from running two polling chains.
        handler.removeCallbacks(check)
        handler.postDelayed(check, 500L)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(check)
        super.onDestroy()
    }
}
