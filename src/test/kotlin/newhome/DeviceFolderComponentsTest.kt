/*
 * Renders DeviceFolderOfflineActionBar in ComposeHost with native graphics on a 411 x 891 dp
 * screen. The decor view is drawn into a bitmap, and the label's pixels are compared with the
 * bar's fill by contrast ratio, (lighter + 0.05) / (darker + 0.05), over Compose relative
 * luminance.
 */
package newhome

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The device folder sheet's pieces, drawn as a phone draws them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class DeviceFolderComponentsTest {
    /**
     * One host per test instance, closed in tearDown.
     */
    private val host = ComposeHost()

    @After
    fun tearDown() = host.close()

    // The offline confirm bar's label stands out from the bar (at least 3:1, the floor for large text).
    @Test
    fun theOfflineConfirmLabelReadsOnItsBar() {
        val activity = host.show { AppTheme(emptyList(), DarkThemeMode.Light) { DeviceFolderOfflineActionBar("确定", true) {} } }
        ScreenNodes.await { "确定" in ScreenNodes.texts() }
        val root = activity.window.decorView
        // The whole decor view is drawn into an ARGB bitmap, so window bounds index it directly.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // The bar is the first clickable node and the label is the first text node.
        val bar = ScreenNodes.nodes().first { SemanticsActions.OnClick in it.config }.boundsInWindow
        val label = ScreenNodes.nodes().first { SemanticsProperties.Text in it.config }.boundsInWindow
        // The fill is sampled at the bar's horizontal centre, 4 px below its top edge.
        val fill = Color(bitmap.getPixel(bar.center.x.toInt(), bar.top.toInt() + 4)).luminance()
        // The maximum over all pixels in the label's bounds is taken. Background pixels score near
        // 1, so the glyph pixels decide; for example, black on white gives 1.05 / 0.05 = 21.
        val contrast = (label.left.toInt() until label.right.toInt()).flatMap { x ->
            (label.top.toInt() until label.bottom.toInt()).map { y -> Color(bitmap.getPixel(x, y)).luminance() }
        }.maxOf { (maxOf(it, fill) + 0.05f) / (minOf(it, fill) + 0.05f) }
        assertTrue("contrast $contrast", contrast >= 3f)
    }
}
