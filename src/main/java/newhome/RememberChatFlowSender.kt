package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

/** The home page's supplier of the chat page's command channel (HomePreviewComposerBridgeEffect provides it). */
val LocalChatFlowSender = staticCompositionLocalOf<() -> SessionCommandSender?> { { null } }

/** One supplier for the composition's life that reads the chat page's channel through the latest provided one. */
@Composable
fun rememberChatFlowSender(): () -> SessionCommandSender? {
    val supplier = rememberUpdatedState(LocalChatFlowSender.current)
    return remember { { supplier.value() } }
}
