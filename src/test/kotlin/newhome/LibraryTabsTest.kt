/*
 * Renders LibrarySourceTabs in AppTheme with native graphics, switches the theme between light and
 * dark through a state value, and checks the pixels actually drawn. The cloud-drive label is found
 * in the semantics tree by its resolved string, a pixel left of it is sampled from a bitmap of the
 * whole window, and that pixel must match a known pixel of the theme's icon asset.
 */
package newhome

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The library's source tabs, drawn as a phone draws them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class LibraryTabsTest {
    private val host = ComposeHost()

    @After
    fun tearDown() = host.close()

    // The cloud-drive tab draws the cloud-drive icon, in the light theme and in the dark one.
    @Test
    fun theNetdiskTabShowsTheCloudDriveIconInEitherTheme() {
        val mode = mutableStateOf(DarkThemeMode.Light)
        val activity = host.show { AppTheme(emptyList(), mode.value) { LibrarySourceTabs(LibrarySource.MyFiles, {}) } }
        // The label is matched by the resolved string resource rather than by a fixed text.
        val name = runBlocking { getString(FeatureLeftSideStrings.getLibraryNetdisk(Res.string)) }
        val density = activity.resources.displayMetrics.density
        // Returns null until the label is on screen; otherwise it samples 14dp left of the label
        // at its vertical center, where the icon is expected.
        fun iconPixel(): Int? {
            val label = ScreenNodes.nodes().firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name }
            }?.boundsInWindow ?: return null
            val root = activity.window.decorView
            // The whole decor view is drawn into a fresh bitmap on every call, so each sample
            // reflects the latest frame.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            return bitmap.getPixel((label.left - 14 * density).toInt(), label.center.y.toInt())
        }
        for ((theme, icon) in listOf(DarkThemeMode.Light to "left_side_yunpan", DarkThemeMode.Dark to "left_side_yunpan_dark")) {
            mode.value = theme
            val path = "composeResources/cn.evterel.app.feature.left.side/drawable-xxhdpi/$icon.png"
            // The source PNG's pixel at (12, 12) is the colour the drawn icon pixel must match.
            val expected = RuntimeEnvironment.getApplication().assets.open(path).use { BitmapFactory.decodeStream(it) }.getPixel(12, 12)
            // await retries because the theme change shows up on a later frame; extra gives both
            // colours in hex for the failure message.
            ScreenNodes.await(extra = { "$theme: %08x, not %08x".format(iconPixel(), expected) }) { iconPixel() == expected }
        }
    }
}
