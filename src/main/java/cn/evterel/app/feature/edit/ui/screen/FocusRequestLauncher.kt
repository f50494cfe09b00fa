/*
 * Marks a focus request as in flight on each call by passing true to setFocusRequestInFlight for
 * focusRequestInFlight.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FocusRequestLauncher(private val focusRequestInFlight: MutableState<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        setFocusRequestInFlight(focusRequestInFlight, true)
    }
}
