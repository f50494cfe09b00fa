/*
 * Hides the sheet through its state, as closeSheet does; it also needs a coroutine.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.material3.SheetState

/**
 * 收起弹窗。
 */
suspend fun dismissSheet(
    sheetState: SheetState,
) {
    sheetState.hide()
}
