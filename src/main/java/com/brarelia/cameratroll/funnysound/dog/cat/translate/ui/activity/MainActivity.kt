package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.viewmodel.NotificationViewModel
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The one activity: its layout hosts the navigation graph, which starts at the splash. It starts the
 * notification load the splash waits for.
 */
class MainActivity : AppCompatActivity() {
    private val notificationViewModel by viewModel<NotificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This runs on every onCreate, including after a configuration change, against the same
        // retained ViewModel.
        notificationViewModel.loadNotifications()
    }
}
