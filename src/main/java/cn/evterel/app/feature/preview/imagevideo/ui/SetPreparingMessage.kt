package cn.evterel.app.feature.preview.imagevideo.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

/**
 * 分享准备尚未落定且仍是当前版本时，把准备提示切换为流量下载文案。
 *
 * While the share preparation for the current version has not settled, switches the preparing
 * message to the mobile-data download wording.
 */
internal suspend fun ImageVideoPreviewViewModel.setPreparingMessage(
    settled: Ref.BooleanRef,
    version: Long,
) {
    // Skips the update once preparation has settled or a newer share version has replaced this
    // one, so a late call cannot change the current prompt.
    if (settled.element || version != shareVersion) return
    _shareState.update { original ->
        original.copy(
            preparingMessage = "正在使用流量下载",
        )
    }
}
