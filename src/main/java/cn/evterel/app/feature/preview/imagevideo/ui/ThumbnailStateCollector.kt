/*
 * Keeps the exhausted flag in step with painter states collected from a Flow.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.preview.imagevideo.data.ThumbnailProcessingException
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把 painter 状态同步到标记：加载失败且原因为缩略图仍在处理时记为 true，加载成功时清除。
 */
private class ThumbnailStateCollector(
    private val exhausted: MutableState<Boolean>,
) : FlowCollector<AsyncImagePainter.State> {

    /**
     * Loading and Empty states leave the flag as it is, so the value persists while a restart is
     * in progress.
     */
    override suspend fun emit(value: AsyncImagePainter.State) {
        if (value is AsyncImagePainter.State.Error) {
            exhausted.value = value.result.throwable is ThumbnailProcessingException
        } else if (value is AsyncImagePainter.State.Success) {
            exhausted.value = false
        }
    }
}
