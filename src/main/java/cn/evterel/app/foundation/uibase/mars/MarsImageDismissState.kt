/*
 * Sets the shared flag to true; Compose readers of this state recompose after the write.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.runtime.MutableState

/**
 * 标记图片预览已真正关闭。
 */
internal suspend fun setMarsImageRealDismiss(realDismiss: MutableState<Boolean>) {
    realDismiss.value = true
}
