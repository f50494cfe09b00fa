package newhome

import android.provider.Settings
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/**
 * The screen changes of the app's NavHost: a new screen slides in from the right over the old one,
 * which drifts a third of the way left; going back plays the same moves in reverse.
 */
object NavTransitions {
    private const val DURATION_MILLIS = 300

    fun enter(): EnterTransition =
        slideInHorizontally(tween(DURATION_MILLIS)) { fullWidth -> fullWidth }

    fun exit(): ExitTransition =
        slideOutHorizontally(tween(DURATION_MILLIS)) { fullWidth -> -fullWidth / 3 }

    fun popEnter(): EnterTransition =
        slideInHorizontally(tween(DURATION_MILLIS)) { fullWidth -> -fullWidth / 3 }

    fun popExit(): ExitTransition =
        slideOutHorizontally(tween(DURATION_MILLIS)) { fullWidth -> fullWidth }
}

/** Whether the NavHost runs without screen transitions: when the device's animator scale is off. */
object NavAnimationConfig {
    fun isAnimationDisabled(): Boolean {
        val resolver = AppContextHolder.context?.contentResolver ?: return false
        return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    }
}
