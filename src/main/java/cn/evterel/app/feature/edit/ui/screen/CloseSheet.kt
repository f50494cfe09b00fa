/*
 * Hides the sheet through its state; callers must run it inside a coroutine.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.material3.SheetState

/**
 * 收起弹窗。
 */
suspend fun closeSheet(
    sheetState: SheetState,
) {
    sheetState.hide()
}
