package newhome

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands WeChat's file pick answers (they arrive in WXEntryActivity, outside any screen) on to the
 * screens that wait for them. An answer that arrives while no one listens is not kept.
 */
object BroadcastCoordinator {
    private val selectionFlow = MutableSharedFlow<WechatFileSelection>(extraBufferCapacity = 8)

    val selections: SharedFlow<WechatFileSelection> = selectionFlow.asSharedFlow()

    @JvmStatic
    fun deliverSelection(
        requestId: String?,
        sessionId: String?,
        fileItems: List<WechatFilePickItem>,
        projectId: String?,
        from: String?,
    ) {
        selectionFlow.tryEmit(WechatFileSelection(fileItems, requestId, from, sessionId, projectId))
    }
}
