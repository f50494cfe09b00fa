/*
 * Suspends the caller until hide() on the given sheet state returns.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.material3.SheetState

private suspend fun dismissCloudPanel(cloudSheetState: SheetState) {
    cloudSheetState.hide()
}
