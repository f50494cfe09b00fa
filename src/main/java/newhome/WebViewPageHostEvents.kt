package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import cn.evterel.app.feature.common.webview.LocalNetworkPermissionResult
import com.multiplatform.webview.web.PlatformWebViewParams
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Calls [onResume] each time the app's host comes back to the foreground; the returned function
 * stops the observation. Call on the main thread.
 */
fun observeHostResume(onResume: () -> Unit): () -> Unit {
    val lifecycle = ProcessLifecycleOwner.get().lifecycle
    val observer = object : DefaultLifecycleObserver {
        // The first ON_RESUME after adding is the current state being replayed, not a return.
        private var seenCurrent = false
        override fun onResume(owner: LifecycleOwner) {
            if (seenCurrent) onResume() else seenCurrent = true
        }
    }
    lifecycle.addObserver(observer)
    return { lifecycle.removeObserver(observer) }
}

private val localNetworkPermissionListeners = CopyOnWriteArrayList<(LocalNetworkPermissionResult) -> Unit>()

/** Calls [listener] with each local network permission result; the returned function stops it. */
fun observeLocalNetworkPermission(listener: (LocalNetworkPermissionResult) -> Unit): () -> Unit {
    localNetworkPermissionListeners.add(listener)
    return { localNetworkPermissionListeners.remove(listener) }
}

/** Hands the outcome of a local network permission request to every page that waits on it. */
fun publishLocalNetworkPermission(result: LocalNetworkPermissionResult) {
    localNetworkPermissionListeners.forEach { it(result) }
}

/** The web view params of an agreement page (its client reloads after a render process crash). */
@Composable
fun rememberWebViewParams(): PlatformWebViewParams =
    AgreementWebViewRecoveryKt.rememberAgreementPlatformWebViewParams(currentComposer, 0)
