/*
 * Hides the given bottom sheet state with its animation, suspending until the hide finishes.
 */
package cn.evterel.app.feature.edit.ui.overlay

import androidx.compose.material3.SheetState

/** 以动画隐藏 ModalBottomSheet。 */
class HideSheetAction internal constructor(
    private val sheetState: SheetState,
) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
