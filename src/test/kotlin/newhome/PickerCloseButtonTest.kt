package newhome

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The picker sheet's close button, drawn as a phone draws it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class PickerCloseButtonTest {
    private val host = ComposeHost()

    @After
    fun tearDown() = host.close()

    // The close button draws a cross: its centre, where the strokes meet, is inked; a point a quarter
    // down its middle, between the strokes, is not.
    @Test
    fun theCloseButtonDrawsACross() {
        val activity = host.show { AppTheme(emptyList(), DarkThemeMode.Light) { PickerCloseButton({}, iconSize = 18.dp) } }
        val icon = ScreenNodes.awaitValue {
            ScreenNodes.nodes().firstOrNull { "关闭" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }?.boundsInWindow
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val background = bitmap.getPixel(icon.right.toInt() + 4, icon.center.y.toInt())
        val inked = listOf(icon.center, icon.center.copy(y = icon.top + icon.height * 0.25f))
            .map { bitmap.getPixel(it.x.toInt(), it.y.toInt()) != background }
        assertEquals(listOf(true, false), inked)
    }
}
