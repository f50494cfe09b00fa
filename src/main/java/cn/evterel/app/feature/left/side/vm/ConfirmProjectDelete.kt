/*
 * Opens a delete confirmation for a project by writing a confirm request into the shared sheet
 * state flow.
 */
package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.left.side.LeftSideSheetAction
import kotlinx.coroutines.flow.update
import newhome.LeftSideConfirmRequest
import newhome.SheetTarget

internal suspend fun LeftSideVM.confirmProjectDelete(name: String, target: SheetTarget.ProjectTarget) {
    val title = newhome.DeleteDialogs.projectName(name)
    val confirmText = newhome.DeleteDialogs.confirmText()
    sheetStateFlow.update {
        // Every other field is copied from the current state, so only the confirm request changes;
        // it pairs the title and confirm text with the delete-project action and target.
        it.copy(it.loading, it.initialized, it.error, it.actionSheet, it.renameTarget, LeftSideConfirmRequest(
                title,
                confirmText,
                LeftSideSheetAction.DELETE_PROJECT,
                target,
            ), it.toast)
    }
}
