/*
 * Turns the view model's UI events into writes on Compose state shared with the preview screen.
 * DownloadReady stores the file path and name and then opens the share panel, while each failure
 * event sets toast text.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import newhome.VisibilityState as BooleanFlag

internal class ShareEventCollector(
    private val sharePanelState:BooleanFlag, private val toastMessage:MutableState<String?>,
    private val shareFilePath:MutableState<String?>, private val shareFileName:MutableState<String>
) : FlowCollector<VideoUiEvent> {

    override suspend fun emit(value:VideoUiEvent) {
        value.handleUiEvent()
    }

    // 处理 UI 事件
    private fun VideoUiEvent.handleUiEvent() {
        when (this) {
            is VideoUiEvent.DownloadReady -> {
                // The path and name are written before show(), so the share request rebuilt from
                // them matches the file when the panel opens.
                shareFilePath.value = filePath
                shareFileName.value = fileName
                sharePanelState.show()
            }
            is VideoUiEvent.DownloadFailed ->
                toastMessage.value = "视频下载失败，请重试"
            VideoUiEvent.LinkUnavailable ->
                toastMessage.value = "获取播放链接失败"
        }
    }
}
