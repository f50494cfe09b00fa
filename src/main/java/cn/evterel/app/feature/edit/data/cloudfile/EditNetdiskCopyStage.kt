/*
 * Runs the netdisk-copy step of the cloud sync pipeline. advance sends every file in the batch to
 * the repo in a single call. It then turns the returned path-to-fsId map into one verdict per
 * ticket id, so each copied file moves on carrying the fsId the copy produced rather than its old
 * one.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import newhome.AppGraph
import newhome.CloudFileModel
import newhome.EditCloudFileApiRepo
import newhome.NotificationItem
import newhome.copy
import newhome.SyncStage

/**
 * 网盘来源步骤:把本批次的 [CloudFileModel] 列表从网盘复制。
 *
 * 接收到 [NotificationItem] 列表后:
 *  - 提取 file 列表 → 调 [EditCloudFileApiRepo.copyFromNetdisk]
 *  - 把 resp.newFsIdByPath 用作 fsId 回写,推进到下一步
 *  - 响应中未含某 path → 该文件 [EditCloudFileRiskVerdict.Failed]
 *  - 整体请求失败 → 全部 Failed,不动 fsId
 */
class EditNetdiskCopyStage(
    private val repo: EditCloudFileApiRepo,
) : SyncStage {
    override val step: EditCloudSyncStep = EditCloudSyncStep.CopyFromNetdisk

    override suspend fun advance(
        batch: List<NotificationItem>,
    ): Map<String, EditCloudFileRiskVerdict> {
        val paths = batch.map { it.file.filePath }
        AppGraph.logger.i(tag = TAG) {
            "synccopyfromnd request: count=${paths.size} paths=$paths"
        }
        // 请求失败时返回 null,本 stage 整批 Failed。
        val newFsIdByPath = repo.copyFromNetdisk(batch.map { it.file })
            ?: return batch.associate { it.ticketId to EditCloudFileRiskVerdict.Failed("request failed") }
        AppGraph.logger.i(tag = TAG) {
            "synccopyfromnd response: newFsIdByPath=$newFsIdByPath"
        }
        // Items are matched to the response by filePath. Two items with the same path receive the
        // same new fsId, and if two items share a ticketId, the later one overwrites the earlier
        // in the map.
        return batch.associate { item ->
            val newFsId = newFsIdByPath[item.file.filePath]
            val verdict =
                if (newFsId != null) {
                    EditCloudFileRiskVerdict.Advanced(item.file.copy(fsId = newFsId))
                } else {
                    // This per-item Failed is built without the reason text that the whole-request
                    // failure above carries.
                    EditCloudFileRiskVerdict.Failed()
                }
            item.ticketId to verdict
        }
    }

    private companion object {
        const val TAG = "edit-attach"
    }
}
