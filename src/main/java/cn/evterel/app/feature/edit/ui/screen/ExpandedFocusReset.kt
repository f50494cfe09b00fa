/*
 * Sets the expandedFocusTaken flag to false once the input is no longer expanded; while
 * inputExpanded reads true, the flag is left as it is.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ExpandedFocusReset(
    private val inputExpanded: MutableState<Boolean>,
    private val expandedFocusTaken: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!readFlagValue(inputExpanded)) {
            setExpandedFocusTaken(expandedFocusTaken, false)
        }
    }
}
