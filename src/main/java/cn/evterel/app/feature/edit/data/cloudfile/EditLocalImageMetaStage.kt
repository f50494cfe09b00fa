/*
 * Fills in missing preview links for image tickets and passes every other ticket through
 * unchanged. Image tickets with a blank picUrl are fetched in one batch through fetchImageMetas.
 * Only non-blank returned picUrl values are kept, keyed by ticketId, and copied into those
 * tickets' models. A failed or empty fetch never changes the verdict type; it only leaves picUrl
 * blank.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import newhome.AppGraph
import newhome.CloudFileModel
import newhome.EditCloudFileApiRepo
import newhome.EditCloudSyncStage
import newhome.MediaKindUtils
import newhome.NotificationItem
import newhome.copy
import java.util.concurrent.CancellationException

/**
 * 本地转存图片的 `picUrl` 预链填充阶段。
 *
 * 与 [EditCloudFileMetaStage] 不同：**本阶段不跑 `checkfilerisk`**，只做 1 件事：
 * 给图片类且 `picUrl` 为空的工单用 `filemetas` 补 `picUrl` 预链。
 *
 * 补不到 `picUrl` 时**不翻 Failed**，保留 ticket 原 model；所有 ticket 都输出 Advanced。
 */
internal class EditLocalImageMetaStage(
    private val repo: EditCloudFileApiRepo,
) : EditCloudSyncStage {
    /**
     * This reports the same FetchMeta step as EditCloudFileMetaStage, although it never produces
     * Failed.
     */
    override val step: EditCloudSyncStep = EditCloudSyncStep.FetchMeta

    override suspend fun advance(
        tickets: List<NotificationItem>,
    ): Map<String, EditCloudFileRiskVerdict> {
        // 1. 过滤只保留需要预链的工单；其余工单直接 Advanced(model = 原样)
        val needFill = tickets.filter { t ->
            MediaKindUtils.isImage(t.file) && t.file.picUrl.isBlank()
        }
        // 2. 批量拉取——fsId 列表一次透传，不分片
        val metas = fetchImageMetas(needFill)
        // 3. 回填——命中且 picUrl 非空才填，否则保留 ticket 原 model。
        //    本阶段永远输出 Advanced
        val filled = needFill.mapNotNull { t ->
            metas[t.file.fsId]?.picUrl?.takeIf { it.isNotBlank() }?.let { t.ticketId to it }
        }.toMap()
        val fillLogger = AppGraph.logger
        fillLogger.i(tag = "edit-attach") {
            "image prelink fill: need=${needFill.map { it.ticketId }} filled=${filled.keys}"
        }
        // Tickets filtered out earlier, such as non-images or images that already have a picUrl,
        // get their own model back unchanged.
        return tickets.associate { t ->
            val key = t.ticketId
            val fill = filled[key]
            // The model is copied only when a link was found.
            val finalModel = if (fill == null) t.file else t.file.copy(picUrl = fill)
            key to EditCloudFileRiskVerdict.Advanced(finalModel)
        }
    }

    /**
     * 图片预链拉取封装——`filemetas` 结果为 null 或抛异常都翻空 map（统一兜底，调用方
     * 不需要处理结果为 null）。
     */
    private suspend fun fetchImageMetas(
        tickets: List<NotificationItem>,
    ): Map<Long, CloudFileModel> {
        // An empty list skips the network call entirely.
        if (tickets.isEmpty()) return emptyMap()
        return try {
            repo.fetchCloudFileMetas(
                fsIds = tickets.map { it.file.fsId },
            ) ?: emptyMap()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of treating it as a failed
            // fetch.
            throw e
        } catch (e: Exception) {
            val fallbackLogger = AppGraph.logger
            fallbackLogger.w(throwable = e, tag = "edit-attach") { "image prelink filemetas threw: tickets=${tickets.map { it.ticketId }}" }
            emptyMap()
        }
    }
}
