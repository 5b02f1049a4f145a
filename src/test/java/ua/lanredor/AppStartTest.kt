/*
 * Starts MainActivity under Robolectric with native graphics and checks that a new user lands on
 * the preview destination with some text showing. The texts are always printed. The picture is
 * drawn only when the app.screenshot system property names a file.
 */
package ua.lanredor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ua.lanredor.AppTestSupport.visibleTexts
import ua.lanredor.ui.main.MainActivity

/**
 * The app's start under Robolectric: BlinkApplication, then MainActivity, to a new user's first
 * screen, the onboarding preview. It prints the texts the screen shows and, given
 * -Dapp.screenshot=FILE, saves a picture of it (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun newUserStartsOnTheOnboardingPreview() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks queued on the main looper during start, so the destination and the views
        // are read after them.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_navigation_fragment) as NavHostFragment
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)

        val root = activity.window.decorView
        val texts = visibleTexts(root)
        println("First screen shows: $texts")
        assertTrue(texts.isNotEmpty())
        System.getProperty("app.screenshot")?.takeIf { it.isNotBlank() }?.let { path ->
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The absolute form gives a relative path a parent, and the parent's missing folders
            // are made before the stream opens.
            File(path).absoluteFile.also { it.parentFile?.mkdirs() }.outputStream().use {
                // PNG is lossless, so the quality argument of 100 has no effect on the file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("Screenshot: ${File(path).absolutePath}")
        }
    }
}
