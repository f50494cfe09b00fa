/*
 * Disposing this effect result cancels the held Cancellable.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.DisposableEffectResult
import newhome.Cancellable

private class CancelOnDispose6(
private val cancellable: Cancellable) : DisposableEffectResult {
override fun dispose() {
cancellable.cancel() } }
