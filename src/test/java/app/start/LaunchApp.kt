package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.activity.MainActivity
import com.brarelia.pet.been.together.choose.dog.cat.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start as a phone runs it (README: `mvn test -Dtest=LaunchApp`): launches MainActivity,
 * lets the splash run, prints the screen it reached and saves a picture of it in target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.currentScreen() != R.id.splashFragment }
        // One more second of looper time lets work posted by the reached screen run before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val name = activity.resources.getResourceEntryName(activity.currentScreen()!!)
        println("Screen reached: $name")
        val root = activity.window.decorView
        // NATIVE graphics mode makes this draw real pixels. The picture takes the decor view's
        // laid-out size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates target/screens on the
        // first run.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        // use closes the stream even if compress throws; PNG is lossless, so quality 100 is
        // ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
