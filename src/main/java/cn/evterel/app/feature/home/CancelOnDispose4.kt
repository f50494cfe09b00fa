/*
 * Cancels the wrapped Cancellable when its Compose disposable effect is disposed.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.DisposableEffectResult
import newhome.Cancellable

private class CancelOnDispose4(
private val cancellable: Cancellable) : DisposableEffectResult {
override fun dispose() {
cancellable.cancel() } }
