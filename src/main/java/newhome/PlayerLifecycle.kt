package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import cn.evterel.app.feature.common.player.PlayerController

/**
 * Pauses the player while the screen's lifecycle is stopped (app in background) and resumes it
 * on return, only if it was playing when it went to background.
 */
@Composable
fun PlayerController.bindPlayerLifecycle() {
    val player = this
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, player) {
        var resumeOnStart = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    resumeOnStart = player.isPlaying
                    if (resumeOnStart) (player as? ResumablePlayer)?.pausePlayback() ?: player.pause()
                }
                Lifecycle.Event.ON_START -> {
                    if (resumeOnStart) (player as? ResumablePlayer)?.resumePlayback() ?: player.play()
                    resumeOnStart = false
                }
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
