/*
 * Suspends on SheetState.hide and swallows every Throwable, including cancellation, so callers
 * continue.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.material3.SheetState

/**
 * 收起面板，忽略 hide 期间抛出的任何异常。
 */
private suspend fun hideSheetQuietly(sheetState: SheetState) {
    try {
        sheetState.hide()
    } catch (_: Throwable) {
        // 收起失败不影响后续流程，直接忽略。
    }
}
