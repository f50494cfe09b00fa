/*
 * Suspends until the given sheet state finishes hiding the sheet.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.material3.SheetState

private suspend fun hideSheet(
        sheetState: SheetState
    ) {
        sheetState.hide()
    }
