/*
 * Calls the current expose callback once, then suspends until cancelled, so it never returns on
 * its own.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.State
import kotlinx.coroutines.awaitCancellation

private suspend fun vipGuideExposeCoroutine(currentOnExpose: State<() -> Unit>) {
    currentOnExpose.value()
    awaitCancellation()
}
