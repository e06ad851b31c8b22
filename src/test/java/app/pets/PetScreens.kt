package app.pets

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.start.currentScreen
import app.start.waitUntil
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app past the splash, in [language], and taps the home feature named [feature]. */
fun openFeature(feature: Int, language: String = "en"): MainActivity {
    val context: Context = RuntimeEnvironment.getApplication()
    // Commit synchronously before the activity is built, so the splash reads the language and
    // skips the language screen.
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
        .putBoolean("SHOULD_SHOW_LANGUAGES", false).putString("CURRENT_LANGUAGE", language).commit()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { activity.currentScreen() == R.id.homeFragment }
    activity.tap(activity.getString(feature))
    return activity
}

/** The shown text views whose text is [text] (pages of a pager held off screen count too). */
fun View.texts(text: String): List<TextView> = when {
    // isShown checks every ancestor too, so a hidden view and everything under it is skipped.
    !isShown -> emptyList()
    // Only an exact match of the whole text counts, not a substring.
    this is TextView && this.text.toString() == text -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(text) }
    else -> emptyList()
}

fun MainActivity.text(id: Int): String? = findViewById<TextView?>(id)?.text?.toString()

/** Waits for [text] on screen, then clicks the nearest view around it that takes clicks. */
fun MainActivity.tap(text: String, root: View = window.decorView) {
    waitUntil { root.texts(text).isNotEmpty() }
    var view: View = root.texts(text).first()
    // Climbs to the first ancestor with a click listener. If none exists up to the decor view, the
    // cast of its non-View parent throws.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

/** Lets background loads finish and the main looper run for a second. */
fun settle() = repeat(10) {
    // The real sleep gives background threads time to run, while idleFor advances the main
    // looper's clock. Ten rounds come to about 200 ms of real time and 1 s of looper time.
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
