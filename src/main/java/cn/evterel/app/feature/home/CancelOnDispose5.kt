/*
 * Wraps a Cancellable as an effect result that cancels it on dispose.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.DisposableEffectResult
import newhome.Cancellable

private class CancelOnDispose5(
private val cancellable: Cancellable) : DisposableEffectResult {
override fun dispose() {
cancellable.cancel() } }
