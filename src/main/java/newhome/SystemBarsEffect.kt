package newhome

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * While on screen, the system bars' icons follow the app's theme (dark icons on a light theme);
 * the previous look comes back when it leaves.
 */
@Composable
fun SystemBarsEffect() {
    val view = LocalView.current
    val light = !LocalDarkTheme.current.isDark()
    DisposableEffect(view, light) {
        val window = (view.context as? Activity)?.window
        val controller = window?.let { WindowCompat.getInsetsController(it, view) }
        val before = controller?.isAppearanceLightStatusBars
        val beforeNav = controller?.isAppearanceLightNavigationBars
        controller?.isAppearanceLightStatusBars = light
        controller?.isAppearanceLightNavigationBars = light
        onDispose {
            if (before != null) {
                controller.isAppearanceLightStatusBars = before
                beforeNav?.let { controller?.isAppearanceLightNavigationBars = it }
            }
        }
    }
}
