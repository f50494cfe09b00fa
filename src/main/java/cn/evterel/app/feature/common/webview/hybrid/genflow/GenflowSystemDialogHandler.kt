/*
 * Answers three JS bridge system-dialog events by showing a confirm dialog through FeatureHooks
 * and replying to the JS callback later. resolve rejects a blank title and then a missing
 * SystemDialog capability, answering both at once. Otherwise it shows the dialog, in the scope
 * when one is given, and returns Pending. The dialog's onResult updates the busy state in
 * GenflowSessionDeleteRequests and registers a code-1 response on the request's callback id. That
 * response holds the result string and the checkbox state.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.BridgeContext
import newhome.NetdiskHybridResponse as BridgeResponse
import newhome.CallResult
import newhome.ConfirmDialogState
import newhome.FeatureHooks
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.ResultProvider
import newhome.getBoolean
import newhome.getString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** 系统确认弹窗协议处理器。 */
class GenflowSystemDialogHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope?,
) : ResultProvider {

    /**
     * Event ids this provider answers.
     */
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.INSTANCE.systemDialogChat,
        JsBridgeEvents.INSTANCE.systemDialogWpjs,
        JsBridgeEvents.INSTANCE.systemConfirmDialogWpjs,
    )

    override fun resolve(context: BridgeContext): CallResult {
        val title = context.params.getString("title").trim()
        // A title of only whitespace is rejected with code -1 before any logging or capability
        // check, and the trimmed title is what the dialog shows.
        if (title.isEmpty()) return context.respond(BridgeResponse(-1, "title must not be null", BridgeResponse.EMPTY_RESULT))

        // Unlike title and dialogType, confirmTitle and cancelTitle are not trimmed; empty values
        // are passed to the dialog as null.
        val confirmTitle = context.params.getString("confirmTitle")
        val cancelTitle = context.params.getString("cancelTitle")
        val dialogType = context.params.getString("dialogType").trim()
        val sites = parseSystemDialogSites(context.params)

        val logger = AppGraph.logger
        // Logs only lengths and flags, not the title text itself.
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(
                Severity.Info,
                "GenflowHybrid",
                null,
                "收到系统弹窗: titleLength=${title.length}, confirm=${confirmTitle.isNotEmpty()}, cancel=${cancelTitle.isNotEmpty()}, dialogType=$dialogType, sites=${sites.size}",
            )
        }

        // Checked after validation, so a blank title reports its own error even when the
        // capability is missing.
        if (!services.supports(GenflowCapability.SystemDialog)) return context.respond(errorResult("系统弹窗能力未接入"))

        // Wrapped in a lambda so the same steps can run inside the scope or directly.
        val showDialog: () -> Unit = {
            val requestId = GenflowSessionDeleteRequests.takeRequestId(context.listener, context.params.getString("requestId"))
            services.showConfirm(
                ConfirmDialogState(
                    title = title,
                    subTitle = context.params.getString("subTitle").ifEmpty { null },
                    confirmTitle = confirmTitle.ifEmpty { null },
                    cancelTitle = cancelTitle.ifEmpty { null },
                    dialogType = dialogType.ifEmpty { null },
                    extras = sites,
                    checkboxText = context.params.getString("checkboxText").ifEmpty { null },
                    checkRequired = if (context.params.containsKey("checkRequired")) context.params.getBoolean("checkRequired") else true,
                    onResult = { result, isChecked ->
                        GenflowSessionDeleteRequests.updateBusyState(context.listener, requestId, result == "confirm")
                        val resultLogger = AppGraph.logger
                        if (resultLogger.config.minSeverity <= Severity.Info) {
                            resultLogger.log(Severity.Info, "GenflowHybrid", null, "系统弹窗已回调: result=$result, isChecked=$isChecked")
                        }
                        context.listener.register(context.request.callbackId, BridgeResponse(
                            1,
                            "success",
                            buildJsonObject {
                                // Carries the raw result string, so JS can tell confirm from other
                                // outcomes.
                                put("system_confirm_dialog", result)
                                put("isChecked", isChecked)
                            },
                        ))
                    },
                ),
            )
        }
        // With a scope the dialog is shown in a launched coroutine and resolve returns first;
        // without one it is shown before Pending is returned.
        if (scope != null) scope.launch { showDialog() } else showDialog()
        // The real answer arrives later through the listener, on the call's callback id.
        return CallResult.Pending
    }
}
