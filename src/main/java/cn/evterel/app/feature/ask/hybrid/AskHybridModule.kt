package cn.evterel.app.feature.ask.hybrid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import newhome.CurrentSessionStore
import newhome.AskCardManager
import kotlinx.serialization.json.JsonObject
import newhome.HomeVisibility
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine

/**
 * Flushes the module's deferred work shortly after the permission flag is set while the
 * card is not active, and notifies the module when the host leaves the composition.
 */
@Composable
fun AskHybridPendingGuard(module: AskCardManager) {
    // A new module cancels this collection and starts one that watches the new module's card
    // state.
    LaunchedEffect(key1 = module) {
        // Only states with permission granted and no active card reach the flush.
        combine(
            HomeVisibility.inputVisible,
            snapshotFlow { module.hasActiveCard() },
            CurrentSessionStore.session.map { it?.sessionId ?: "" },
        ) { granted, active, sessionId -> Triple(granted, active, sessionId) }
            .distinctUntilChanged()
            .filter { grantedActive ->
                grantedActive.first && !grantedActive.second
            }
            .collectLatest {
                delay(300)
                module.flushDeferred()
            }
    }
    // Keyed on module, so onHostDisposed also runs for the old module when a different module is
    // passed, not only when the host leaves.
    DisposableEffect(module) {
        onDispose { module.onHostDisposed() }
    }
}
val dialogOptions: List<String> = listOf("确认", "本次会话内始终允许", "拒绝")

/** Returns the primitive content stored under [name], or an empty string if there is none. */
fun JsonObject.lookupString(name: String): String =
    (this[name] as? JsonPrimitive)?.content.orEmpty()
