/*
 * Sets the shared flag to true, and calling it again changes nothing.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.runtime.MutableState

internal fun setRealDismissFromContent(realDismiss: MutableState<Boolean>) {
    realDismiss.value = true
}
