/*
 * Polls a thumbnail that the server is still generating by restarting the painter after an error.
 * Retries are counted in a caller-owned IntRef, so the count carries over between calls. After 10
 * retries it sets exhausted and stops.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.preview.imagevideo.data.ThumbnailProcessingException
import coil3.compose.AsyncImagePainter
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import newhome.AppGraph

private suspend fun retryThumbnailProcessing(
    state: AsyncImagePainter.State,
    retries: Ref.IntRef,
    painter: AsyncImagePainter,
    exhausted: MutableState<Boolean>,
    fsid: String,
    lastAttempt: MutableState<TimeSource.Monotonic.ValueTimeMark>,
) {
    if (state !is AsyncImagePainter.State.Error) return
    // Other failures are not retried.
    if (state.result.throwable !is ThumbnailProcessingException) return
    if (retries.element >= 10) {
        exhausted.value = true
        AppGraph.logger.i(tag = "ImageVideoThumbnail") {
            "缩略图仍在生成，本轮已重试 ${retries.element} 次，停止轮询 fsid=$fsid"
        }
        return
    }
    // 距上次尝试不足重试间隔时，只等待剩余的时间
    delay(retryDelay - lastAttempt.value.elapsedNow())
    // Counter and timestamp update only after the wait, so the next call measures its interval
    // from this restart.
    retries.element += 1
    lastAttempt.value = TimeSource.Monotonic.markNow()
    AppGraph.logger.i(tag = "ImageVideoThumbnail") {
        "缩略图仍在生成，第 ${retries.element}/10 次重试 fsid=$fsid"
    }
    painter.restart()
}
