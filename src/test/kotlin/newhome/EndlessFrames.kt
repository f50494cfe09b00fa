package newhome

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation

/**
 * For tests that start the app itself (its windows make their own recomposers): [hold] before the activity starts
 * makes each window's recomposer hold back endless frame loops (a showing Popup's position poll, a loading spinner)
 * as [ComposeHost] does, since under Robolectric each vsync is served at once and the main looper would never idle.
 * Call [release] in @After.
 */
@OptIn(InternalComposeUiApi::class)
object EndlessFrames {
    private val heldBack = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    fun hold() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(heldBack) }

    fun release() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
}
