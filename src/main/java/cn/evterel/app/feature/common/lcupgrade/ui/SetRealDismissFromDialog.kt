/*
 * Writes true into the state, so composables reading it recompose.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.runtime.MutableState

internal fun setRealDismissFromDialog(realDismiss: MutableState<Boolean>) {
    realDismiss.value = true
}
