/*
 * Registers a web view session spec under an entry id and lays out a full-size placeholder whose
 * root position is pushed to EntryOffsetStore while the slot is on screen.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.round
import newhome.EntryOffsetStore

@Composable
fun WebViewSessionEntry(entryId: String, spec: WebViewSessionSpec) {
    // Registration runs once per entryId; the empty onDispose leaves the spec registered after
    // this composable leaves.
    DisposableEffect(entryId) {
        WebViewSessionRegistry.INSTANCE.register(entryId, spec)
        onDispose { }
    }
    WebViewSessionSlot(entryId)
}

@Composable
fun WebViewSessionSlot(entryId: String) {
    // Nothing to place when the offset store is not enabled.
    if (!EntryOffsetStore.isEnabled) return
    DisposableEffect(entryId) {
        EntryOffsetStore.activate(entryId)
        // Deactivating on dispose or on an entryId change keeps the store's active set limited to
        // composed slots.
        onDispose { EntryOffsetStore.deactivate(entryId) }
    }
    // Each layout pass that moves the box reports its root position, rounded to whole pixels.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                EntryOffsetStore.setOffset(entryId, coordinates.positionInRoot().round())
            },
    )
}
