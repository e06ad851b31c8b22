/*
 * Fragment extension functions that navigate through the nav_host_fragment controller with
 * optional slide animations, pop the back stack, show toasts, hide and show system bars, stop
 * OverlayService, take over the back press and show an interstitial before an action.
 * NavigationHelper re-exposes most of them as static functions that take the fragment first. The
 * navigation and pop helpers catch every Exception and only print it, so a failed call leaves the
 * screen unchanged and the caller is not told.
 */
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
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import app.ads.BannerAdManager
import app.listeners.BaseBindingFragment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.service.OverlayService
import com.brarelia.pet.been.together.choose.dog.cat.R

/**
 * With destinationId, pops every destination above it and keeps it on top, without saving state;
 * without one, pops only the current destination. Example: for the stack Home, List, Detail,
 * popBackStackSafely(homeId) leaves Home, and popBackStackSafely() leaves Home, List. An empty
 * back stack pops nothing.
 */
fun Fragment.popBackStackSafely(destinationId: Int? = null) {
    try {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        if (destinationId != null) {
            navController.popBackStack(destinationId, false, false)
        } else if (navController.currentBackStack.value.isNotEmpty()) {
            val currentDestId = navController.currentDestination!!.id
            navController.popBackStack(currentDestId, true, false)
        }
    } catch (e: Exception) {
        // Failures, including requireActivity on a detached fragment, are only printed.
        e.printStackTrace()
    }
}

/**
 * Uses SlideLeftAnimOptions through NavOptionsSlideLeft; args may be null.
 */
fun Fragment.navigateSlideLeft(destinationId: Int, args: Bundle? = null) {
    try {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val options = navOptions(NavOptionsSlideLeft)
        navController.navigate(destinationId, args, options)
    } catch (e: Exception) { e.printStackTrace() }
}

/**
 * Like navigateSlideLeft, but with SlideRightAnimOptionsAlt, and it returns early when there is no
 * activity.
 */
fun Fragment.navigateSlideRight(destinationId: Int, args: Bundle? = null) {
    val activity = activity ?: return
    try {
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        val options = navOptions(
            NavOptionsSlideRightAlt
        )
        navController.navigate(destinationId, args, options)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shows a short toast; a fragment with no context shows nothing.
 */
fun Fragment.showToast(message: String) {
    Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
}

/**
 * Sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS so content can extend under the bars. It then
 * hides the status and navigation bars, with the insets controller on API 30 and up or the legacy
 * immersive flags below that. It does nothing without an activity, and showSystemUi undoes it.
 */
fun BaseBindingFragment<*>.hideSystemUi() {
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    @Suppress("DEPRECATION")
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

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

fun BaseBindingFragment<*>.showSystemUi() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    @Suppress("DEPRECATION")
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.insetsController
            ?.show(android.view.WindowInsets.Type.systemBars())
    } else {
        // The assignment replaces the whole value, so FULLSCREEN, IMMERSIVE and HIDE_NAVIGATION
        // are dropped and the bars return, while the three LAYOUT flags keep content laid out
        // behind them.
        @Suppress("DEPRECATION")
        activity?.window?.decorView?.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}

/**
 * Returns true when any running service's class name equals OverlayService's fully qualified name,
 * and false with no activity; Int.MAX_VALUE lists services without a cap.
 */
fun Fragment.isOverlayServiceRunning(): Boolean {
    val manager =
        (activity ?: return false)
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Int.MAX_VALUE).any { service ->
        service.service.className == OverlayService::class.java.name
    }
}

fun Fragment.stopOverlayService() {
    // stopService is sent only when the check finds OverlayService running.
    if (isOverlayServiceRunning()) {
        val activity: Activity = activity ?: return
        val intent = Intent(
            activity.applicationContext,
            OverlayService::class.java
        )
        activity.stopService(intent)
    }
}

/**
 * Registers runnable as the enabled back-press handler, tied to viewLifecycleOwner so it is
 * removed when the view is destroyed. The default back action no longer runs, so runnable must
 * navigate itself. The view must exist, or viewLifecycleOwner throws. Each call adds another
 * callback, and the most recently added one handles the press.
 */
fun Fragment.setBackPressedCallback(runnable: Runnable) {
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

/**
 * Hands action to the shared BannerAdManager's showInterstitial under the name "full_home".
 * Without an activity there is no ad, and action runs at once so the flow continues.
 */
fun Fragment.showFullScreenAdThen(action: Runnable) {
    val activity = activity ?: run {
        action.run()
        return
    }
    // The shared instance is built once, with the first activity that reaches here; later calls
    // reuse it.
    if (BannerAdManager.instance == null) {
        BannerAdManager.instance =
            BannerAdManager(activity)
    }
    BannerAdManager.instance!!.showInterstitial(
        activity,
        "full_home",
        action
    )
}

/** The screen's back press runs [action]. */
fun Fragment.onHomeAction(action: () -> Unit) = setBackPressedCallback { action() }

/** Leaves the screen, popping to [destinationId] when one is given. */
fun Fragment.onBackAction(destinationId: Int?) = popBackStackSafely(destinationId)

/**
 * Pops only the current destination.
 */
fun Fragment.popUpBackStack() = popBackStackSafely()

fun Fragment.onShowText(message: String) = showToast(message)

/** Hides the system navigation bar, as when content is shown full screen. */
fun Fragment.hideBottomNavigation() {
    val window = activity?.window ?: return
    // Hides only the navigation bar and changes no window flags, unlike hideSystemUi; WindowCompat
    // picks the call that suits the running API level.
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())
}

fun Fragment.showBottomNavigation() {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.navigationBars())
}

/** The helpers above as callers name them: NavigationHelper.name(fragment, ...). */
object NavigationHelper {
    /**
     * Navigates without animation options; errors, including a detached fragment, are printed and
     * not thrown.
     */
    @JvmStatic
    fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?) {
        try {
            Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(destinationId, args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun navigateSlideLeft(fragment: Fragment, destinationId: Int, args: Bundle?) = fragment.navigateSlideLeft(destinationId, args)

    @JvmStatic
    fun navigateSlideRight(fragment: Fragment, destinationId: Int, args: Bundle?) = fragment.navigateSlideRight(destinationId, args)

    @JvmStatic
    fun popBackStackSafely(fragment: Fragment, destinationId: Int?) = fragment.popBackStackSafely(destinationId)

    @JvmStatic
    fun popBackStack(fragment: Fragment, destinationId: Int) = fragment.popBackStackSafely(destinationId)

    @JvmStatic
    fun navigateBack(fragment: Fragment, destinationId: Int?) = fragment.popBackStackSafely(destinationId)

    @JvmStatic
    fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

    @JvmStatic
    fun hideSystemUi(fragment: BaseBindingFragment<*>) = fragment.hideSystemUi()

    @JvmStatic
    fun showSystemUi(fragment: BaseBindingFragment<*>) = fragment.showSystemUi()

    @JvmStatic
    fun isOverlayServiceRunning(fragment: Fragment) = fragment.isOverlayServiceRunning()

    @JvmStatic
    fun stopOverlayService(fragment: Fragment) = fragment.stopOverlayService()

    @JvmStatic
    fun setBackPressedCallback(fragment: Fragment, runnable: Runnable) = fragment.setBackPressedCallback(runnable)

    /**
     * Registers runnable as the back-press handler, exactly as setBackPressedCallback does.
     */
    @JvmStatic
    fun onResult(fragment: Fragment, runnable: Runnable) = fragment.setBackPressedCallback(runnable)

    @JvmStatic
    fun handleBackPress(fragment: Fragment, runnable: Runnable) = fragment.setBackPressedCallback(runnable)

    @JvmStatic
    fun showFullScreenAdThen(fragment: Fragment, action: Runnable) = fragment.showFullScreenAdThen(action)

    /** Listens for results the fragment's screen receives, keyed by the fragment's class. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        // The request key is the fragment's class name, so a result must be set on the same parent
        // FragmentManager under that name. Results arrive only while the fragment is at least
        // STARTED, and registering again for the key replaces the listener.
        fragment.parentFragmentManager.setFragmentResultListener(fragment.javaClass.name, fragment, listener)
    }

    /**
     * Runs action on the calling thread, printing any Exception instead of letting it escape.
     */
    @JvmStatic
    fun runSafely(fragment: Fragment, action: Runnable) {
        try {
            action.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** The screen's system back runs [action]. */
fun Fragment.onBackPressedCallback(action: () -> Unit) = setBackPressedCallback { action() }
