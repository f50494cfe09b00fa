/*
 * Answers a page's query about the save status of a chat media file. resolve reads trimmed
 * sessionId and fsid and logs them. It warns when no ChatMediaManager is registered, then launches
 * a coroutine and returns Pending at once. The coroutine asks the manager for the file's save
 * state and turns it into JSON holding sessionId, fsid, a status and an optional reason. That JSON
 * is registered as a success response under the request's callbackId. A missing manager or an
 * empty fsid both yield status idle rather than an error.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.chatmedia.ChatMediaManager
import cn.evterel.app.feature.common.chatmedia.SaveResult
import cn.evterel.app.feature.common.chatmedia.SaveState
import co.touchlab.kermit.Severity
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.BridgeContext
import newhome.CallResult as BridgeResult
import kotlinx.coroutines.CoroutineScope
import newhome.JsBridgeEvents
import newhome.NetdiskHybridResponse
import newhome.ProtocolId
import newhome.ResultProvider
import newhome.argument
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class GenflowChatGetDownloadStatusHandler(
    private val scope: CoroutineScope,
) : ResultProvider {

    /**
     * Resolved from Koin's root scope on first access and then kept, so a null from an early
     * lookup stays null even if a manager is registered later.
     */
    private val chatMediaManager: ChatMediaManager? by lazy {
        KoinPlatform.getKoin().scopeRegistry.rootScope.getOrNull<ChatMediaManager>(ChatMediaManager::class, null, null)
    }

    private val handlers: List<ProtocolId> = listOf(JsBridgeEvents.DOWNLOAD_STATUS_WPJS)

    override val items: List<ProtocolId> get() = handlers

    override fun resolve(context: BridgeContext): BridgeResult {
        val sessionId = context.params.argument("sessionId").trim()
        val fsid = context.params.argument("fsid").trim()
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(
                Severity.Info,
                "GenflowChatMedia",
                null,
                "${JsBridgeEvents.DOWNLOAD_STATUS_WPJS} sessionId=$sessionId fsid=$fsid cb=${context.request.callbackId}",
            )
        }
        val manager = chatMediaManager
        // Only a warning; the request still goes on and will report idle.
        if (manager == null) {
            val warnLogger = AppGraph.logger
            if (warnLogger.config.minSeverity <= Severity.Warn) {
                warnLogger.log(Severity.Warn, "GenflowChatMedia", null, "ChatMediaManager 未注册，getDownloadStatus 回 idle")
            }
        }
        scope.launch {
            val sessionName = sessionId
            val fid = fsid
            val state = when {
                // fsid is already trimmed, so "  " becomes "" and reports idle without asking the
                // manager.
                fid.isNotEmpty() -> manager?.saveStatus(fid) ?: SaveState.Idle.INSTANCE
                else -> SaveState.Idle.INSTANCE
            }
            val data = buildJsonObject {
                put("sessionId", sessionName)
                put("fsid", fid)
                // Idle maps to idle and Saving to downloading. A Finished state maps to success
                // only for SAVED and to failed for any other result.
                when (state) {
                    SaveState.Idle.INSTANCE -> put("status", "idle")
                    SaveState.Saving.INSTANCE -> put("status", "downloading")
                    is SaveState.Finished -> {
                        put("status", if (state.result == SaveResult.SAVED) "success" else "failed")
                        // reason is added only when mapSaveResultReason returns a non-null value
                        // for the result.
                        mapSaveResultReason(state.result)?.let { put("reason", it) }
                    }
                }
            }
            val resultLogger = AppGraph.logger
            if (resultLogger.config.minSeverity <= Severity.Info) {
                resultLogger.log(
                    Severity.Info,
                    "GenflowChatMedia",
                    null,
                    "${JsBridgeEvents.DOWNLOAD_STATUS_WPJS} 回调 result=$data",
                )
            }
            // The envelope is always success, even for a failed save; the outcome of the save is
            // carried in the status field.
            context.listener.register(context.request.callbackId, NetdiskHybridResponse.Companion.success(data))
        }
        return BridgeResult.Pending
    }
}
