/*
 * Invokes the callback held in the onImmersiveEnter state on every emission, whether the value is
 * true or false.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class ImmersiveToggleCollector(
    private val onImmersiveEnter: State<() -> Unit>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onImmersiveChanged(immersive = value)
    }

    private fun onImmersiveChanged(immersive: Boolean) {
        // The state is read at emission time rather than construction, so a callback swapped in
        // later is the one that runs.
        readImmersiveEnter(state = onImmersiveEnter).invoke()
    }
}

private fun readImmersiveEnter(state: State<() -> Unit>): () -> Unit = state.value
