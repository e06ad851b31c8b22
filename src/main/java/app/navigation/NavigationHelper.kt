package app.navigation

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.adcallback.RunnableAdCallback
import app.ads.BannerAdManager
import app.listeners.BaseBindingFragment
import app.nav.NavFinder
import com.google.android.gms.internal.ads.y_2
import com.brarelia.cameratroll.funnysound.dog.cat.translate.service.OverlayService

/**
 * Pops to destinationId, or the current destination when none is given; exceptions are printed,
 * not thrown.
 */
fun Fragment.popBackStackSafely(destinationId: Int? = null) {
    try {
        val navController = NavFinder.findNavController(requireActivity())
        if (destinationId != null) {
            // inclusive=false keeps destinationId itself on the stack.
            val popped = navController.popBackStack(destinationId, false, false)
            if (popped) {
                // Listeners are notified only when something was actually popped.
                navController.dispatchDestinationChanged()
            }
        } else if (!navController.backQueue.isEmpty()) {
            val currentDestId = navController.currentDestination()!!.id
            // inclusive=true removes the current destination as well.
            val popped = navController.popBackStack(currentDestId, true, false)
            if (popped) {
                navController.dispatchDestinationChanged()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * requireActivity throws when detached; the catch below swallows it.
 */
fun Fragment.navigateSlideLeft(destinationId: Int, args: Bundle? = null) {
    try {
        val navController = NavFinder.findNavController(requireActivity())
        val options = y_2.d(NavOptionsSlideLeft)
        navController.navigate(destinationId, args, options)
    } catch (e: Exception) { e.printStackTrace() }
}

fun Fragment.navigateSlideRight(destinationId: Int, args: Bundle? = null) {
    // Returns silently when the fragment has no activity.
    val activity = activity ?: return
    try {
        val navController = NavFinder.findNavController(activity)
        val options = y_2.d(
            NavOptionsSlideRightAlt
        )
        navController.navigate(destinationId, args, options)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.showToast(message: String) {
    // Skipped when the fragment is not attached to a context.
    Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
}

fun BaseBindingFragment.hideSystemUi() {
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    @Suppress("DEPRECATION")
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    // API 30 and up use the insets controller; older versions set systemUiVisibility flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.insetsController
            ?.hide(android.view.WindowInsets.Type.systemBars())
    } else {
        @Suppress("DEPRECATION")
        activity?.window?.decorView?.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or
                android.view.View.SYSTEM_UI_FLAG_IMMERSIVE or
                android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}

fun BaseBindingFragment.showSystemUi() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    @Suppress("DEPRECATION")
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.insetsController
            ?.show(android.view.WindowInsets.Type.systemBars())
    } else {
        // Layout flags stay set so content keeps its full-screen layout while the bars reappear.
        @Suppress("DEPRECATION")
        activity?.window?.decorView?.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}

fun Fragment.isOverlayServiceRunning(): Boolean {
    val manager =
        (activity ?: return false)
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Int.MAX_VALUE asks for every running service.
    return manager.getRunningServices(Int.MAX_VALUE).any { service ->
        service.service.className == OverlayService::class.java.name
    }
}

fun Fragment.stopOverlayService() {
    // stopService is sent only when the service is found running.
    if (isOverlayServiceRunning()) {
        val activity: Activity = activity ?: return
        val intent = Intent(
            activity.applicationContext,
            OverlayService::class.java
        )
        activity.stopService(intent)
    }
}

fun Fragment.setBackPressedCallback(runnable: Runnable) {
    // Tied to viewLifecycleOwner, so the view must exist and the callback is removed with it.
    activity?.onBackPressedDispatcher
        ?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    runnable.run()
                }
            }
        )
}

fun Fragment.showFullScreenAdThen(action: Runnable) {
    // Without an activity the action runs at once, with no ad.
    val activity = activity ?: run {
        action.run()
        return
    }
    // Creates the shared BannerAdManager on first use.
    if (BannerAdManager.instance == null) {
        BannerAdManager.instance =
            BannerAdManager(activity)
    }
    BannerAdManager.instance!!.showInterstitial(
        activity,
        "full_home",
        RunnableAdCallback(action)
    )
}
