/*
 * Passes the prepared file to the pending request's onReady, with true only for the SAVE_VIDEO
 * cell.
 */
package cn.evterel.app.feature.common.share.ui

import newhome.PendingShareFile
import newhome.PreparedShareFile

// 把准备好的文件交给调用方回调，并标明当前格子是否为 SAVE_VIDEO。
internal suspend fun fileSharePanelCellReadyAction(deferred: PendingShareFile, ready: PreparedShareFile, cell: FileSharePanelCell) {
    deferred.onReady.invoke(ready, cell == FileSharePanelCell.SAVE_VIDEO)
}
