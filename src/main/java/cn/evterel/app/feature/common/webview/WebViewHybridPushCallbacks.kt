/*
 * Wraps the listener of a GenflowHybridOptions as a PushCallbacks. Every callback except
 * onSendFile is forwarded straight to that listener on the calling thread, and isHandled returns
 * the listener's answer unchanged. A send-file request instead launches a coroutine in the given
 * scope, and the call returns without waiting for it. That coroutine first runs the listener's own
 * onSendFile and then the extra onSendFile lambda, so the lambda runs only if the listener's call
 * finishes without throwing.
 */
package cn.evterel.app.feature.common.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.GenflowHybridOptions as BaseHybridOptions
import kotlinx.serialization.json.JsonObject
import newhome.ExpertSkillUsePayload
import newhome.GenflowChatStatusUpdate
import newhome.HybridActionRequest
import newhome.CallbackRequest
import newhome.CommandRequest as HybridDataRequest
import newhome.FilePreviewEvent
import newhome.GenflowEvent
import newhome.PushNotice as HybridEventRequest
import newhome.HybridRequest
import newhome.PushCallbacks
import newhome.SelectionEditRequest
import newhome.SelectionRequest
import newhome.SendFileRequest

internal class WebViewHybridPushCallbacks(
    baseHybridOptions: BaseHybridOptions,
    private val scope: CoroutineScope,
    private val onSendFile: (SendFileRequest) -> Unit,
) : PushCallbacks {
    /**
     * onSendFile reads listener from this object when its coroutine runs, while the other methods
     * use delegate, which is the listener read once at construction.
     */
    private val baseHybridOptions = baseHybridOptions
    private val delegate = baseHybridOptions.listener

    override fun onRequest(request: HybridRequest) {
        delegate.onRequest(request)
    }

    override fun onUuid(uuid: String) {
        delegate.onUuid(uuid)
    }

    override fun onSelectionRequest(request: SelectionRequest) {
        delegate.onSelectionRequest(request)
    }

    override fun onSelectionEditRequest(request: SelectionEditRequest) {
        delegate.onSelectionEditRequest(request)
    }

    override fun onUpdate(update: GenflowChatStatusUpdate) {
        delegate.onUpdate(update)
    }

    override fun onActionRequest(request: HybridActionRequest) {
        delegate.onActionRequest(request)
    }

    override fun onParams(params: JsonObject) {
        delegate.onParams(params)
    }

    override fun onPayload(payload: ExpertSkillUsePayload) {
        delegate.onPayload(payload)
    }

    override fun onDataReceived(uuid: String, base64: String) {
        delegate.onDataReceived(uuid, base64)
    }

    override fun onSessionStatus(sessionId: String, status: String) {
        delegate.onSessionStatus(sessionId, status)
    }

    override fun onCommandRequest(request: HybridDataRequest) {
        delegate.onCommandRequest(request)
    }

    override fun onSendFile(request: SendFileRequest) {
        // 在 scope 中异步执行：先交给原回调处理，再触发外部的 onSendFile
        scope.launch {
            baseHybridOptions.listener.onSendFile(request)
            // This is reached only if the listener's onSendFile returns normally; a throw there
            // fails the launched coroutine and skips this call.
            onSendFile.invoke(request)
        }
    }

    override fun isHandled(): Boolean {
        return delegate.isHandled()
    }

    override fun onEvent(request: HybridEventRequest) {
        delegate.onEvent(request)
    }

    override fun onCallbackRequest(request: CallbackRequest) {
        delegate.onCallbackRequest(request)
    }

    override fun onFilePreviewEvent(event: FilePreviewEvent) {
        delegate.onFilePreviewEvent(event)
    }

    override fun onCommercialEvent(event: GenflowEvent) {
        delegate.onCommercialEvent(event)
    }
}
