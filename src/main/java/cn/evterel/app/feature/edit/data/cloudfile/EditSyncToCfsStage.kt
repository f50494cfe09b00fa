/*
 * Runs the sync-to-cfs step of the cloud sync pipeline. advance resolves a session id for each
 * item and fails any item that has none. It groups the remaining items by session and calls
 * syncGroup once per group, so each session gets its own syncCloudFilesToCfs call. Verdicts from
 * the skipped items and from every group are merged into one ticket-id-to-verdict map. The active
 * session is read once before the loop, so every item that falls back to it uses the same value.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import newhome.AppGraph
import newhome.EditCloudFileApiRepo
import newhome.NotificationItem
import newhome.SearchStateHolder
import newhome.SyncStage

/**
 * 同步到 cfs 步骤:把本批次 [CloudFileModel] 的 fsId 按会话分组 syncCloudFilesToCfs。
 *
 * sessionId 取法:每项优先用其非空 [NotificationItem.sessionId];否则使用
 * [SearchStateHolder] 当前 sessionId。两者均缺失 → 该项 Failed。
 *
 * 远端返回的 failedFsIds 用作反推:not-in-response 的 fsId 视作 Advanced,
 * 命中 failed 的判 Failed。
 */
class EditSyncToCfsStage(
    private val repo: EditCloudFileApiRepo,
) : SyncStage {
    override val step: EditCloudSyncStep = EditCloudSyncStep.SyncToCfs

    override suspend fun advance(
        batch: List<NotificationItem>,
    ): Map<String, EditCloudFileRiskVerdict> {
        // 按 sessionId 分组:同一 batch 内的不同会话需要分别调用 repo
        val activeSession = SearchStateHolder.state.value.sessionId
        val result = mutableMapOf<String, EditCloudFileRiskVerdict>()
        val groups = mutableMapOf<String, MutableList<NotificationItem>>()
        for (item in batch) {
            // Example: with items A(sessionId "s1"), B(null) and C(null) and an active session of
            // "s2", the groups are s1=[A] and s2=[B, C]. If the active session is also null, B and
            // C fail here and only A is sent.
            val sid = item.sessionId ?: activeSession
            if (sid == null) {
                AppGraph.logger.w(tag = TAG) { "synctocfs skip: no session, ticket=${item.ticketId} fsId=${item.file.fsId}" }
                result[item.ticketId] = EditCloudFileRiskVerdict.Failed("missing session")
                continue
            }
            groups.getOrPut(sid) { mutableListOf() }.add(item)
        }
        // Groups are synced one after another in the order they were first met. A request failure
        // in one group fails only that group's items.
        for ((sid, items) in groups) {
            result.putAll(syncGroup(sid, items))
        }
        return result
    }

    private suspend fun syncGroup(
        sessionId: String,
        batch: List<NotificationItem>,
    ): Map<String, EditCloudFileRiskVerdict> {
        val fsIds = batch.map { it.file.fsId }
        AppGraph.logger.i(tag = TAG) {
            "synctocfs request: sessionId=$sessionId fsIds=$fsIds"
        }
        // 请求失败时返回 null,本批次整体 Failed。
        val failedFsIds = (repo.syncCloudFilesToCfs(fsIds, sessionId) ?: return batch.associate { item -> item.ticketId to EditCloudFileRiskVerdict.Failed("request failed") }).toSet()
        AppGraph.logger.i(tag = TAG) {
            // Example: fsIds [1, 2, 3] with failed {2} logs synced=[1, 3].
            val synced = fsIds - failedFsIds
            "synctocfs response: sessionId=$sessionId synced=$synced failed=$failedFsIds"
        }
        // Advanced passes the file through unchanged because this step assigns no new ids. Items
        // that share an fsId receive the same verdict.
        return batch.associate { item ->
            val verdict =
                if (failedFsIds.contains(item.file.fsId)) {
                    EditCloudFileRiskVerdict.Failed()
                } else {
                    EditCloudFileRiskVerdict.Advanced(item.file)
                }
            item.ticketId to verdict
        }
    }

    private companion object {
        const val TAG = "edit-attach"
    }
}
