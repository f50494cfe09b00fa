/*
 * Builds a per-ticket verdict map from one batch metadata request to the repository, keyed by each
 * ticket's fsId. The request and the hit/miss split are logged before any verdict is built. Every
 * ticket in the input gets exactly one entry keyed by its ticketId.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import newhome.AppGraph
import newhome.EditCloudFileApiRepo
import newhome.EditCloudSyncStage
import newhome.NotificationItem
import newhome.copy

/**
 * meta 拉取阶段：用 `filemetas` 按 fsId 批量拉取各 ticket 的完整 CloudFileModel。
 *
 * 请求失败（结果为 null）时整批返回 Failed；结果中缺失的 ticket 单独翻 Failed，
 * 其余 ticket 以拉取到的 model 返回 Advanced（`picUrl` 为空时回落 ticket 原值）。
 */
internal class EditCloudFileMetaStage(
    private val repo: EditCloudFileApiRepo,
) : EditCloudSyncStage {
    override val step: EditCloudSyncStep = EditCloudSyncStep.FetchMeta

    override suspend fun advance(
        tickets: List<NotificationItem>,
    ): Map<String, EditCloudFileRiskVerdict> {
        val inputFsIds = tickets.map { it.file.fsId }
        val filemetasLogger = AppGraph.logger
        filemetasLogger.i(tag = "edit-attach") { "filemetas request: fsIds=$inputFsIds" }
        val metas = repo.fetchCloudFileMetas(fsIds = inputFsIds)
        // A null result gives every ticket the same "request failed" reason, and none of the
        // tickets is advanced.
        if (metas == null) {
            return tickets.associate { t -> t.ticketId to EditCloudFileRiskVerdict.Failed("request failed") }
        }
        filemetasLogger.i(tag = "edit-attach") {
            // The miss set is only built inside the lazy log lambda. For example, fsIds [1, 2, 3]
            // with keys {1, 3} logs miss=[2].
            val miss = inputFsIds - metas.keys
            "filemetas response: hit=${metas.keys} miss=$miss"
        }
        // If two tickets share a ticketId, associate keeps only the last one's verdict.
        return tickets.associate { t ->
            val key = t.ticketId
            val m = metas[t.file.fsId]
            val verdict = if (m == null) {
                // 命中缺失 = 客户端容错翻 Failed（exclude），不让单个漏返拖累整批
                EditCloudFileRiskVerdict.Failed()
            } else {
                EditCloudFileRiskVerdict.Advanced(
                    m.copy(
                        picUrl = m.picUrl.ifBlank { t.file.picUrl },
                    ),
                )
            }
            key to verdict
        }
    }
}
