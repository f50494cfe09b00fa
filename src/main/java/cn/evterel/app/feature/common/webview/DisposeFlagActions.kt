/*
 * Compose effect cleanup that sets the shared flag to true, then runs the dispose callback and
 * then the cleanup callback.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref.BooleanRef

private class DisposeFlagActions(
    private val flag: BooleanRef,
    private val onDispose: () -> Unit,
    private val onCleanup: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        flag.element = true
        onDispose()
        onCleanup()
    }
}
