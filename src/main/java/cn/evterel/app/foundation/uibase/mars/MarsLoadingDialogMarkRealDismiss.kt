/*
 * Sets the given realDismiss state to true, so readers of that Compose state recompose.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.runtime.MutableState

internal suspend fun marsLoadingDialogMarkRealDismiss(realDismiss: MutableState<Boolean>) {
    realDismiss.value = true
}
