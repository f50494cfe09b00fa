/*
 * Forwards chat media save results to the web page and offers toast and media-type helpers.
 * forwardChatMediaSaveEvents looks up ChatMediaManager in the Koin root scope and collects its
 * saveEventFlow in the caller's scope. Each event's result is mapped to a reason string by
 * mapSaveResultReason, then handed to buildAndSendSaveResult, which builds the JSON payload and
 * invokes the channel under the SaveResultEvent name. Events with an empty fsid are logged and
 * never sent. detectMediaType trusts an explicit type string first and falls back to the file
 * extension only when that string is empty.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import cn.evterel.app.feature.common.chatmedia.ChatMediaManager
import cn.evterel.app.feature.common.chatmedia.MediaType
import cn.evterel.app.feature.common.chatmedia.SaveResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import newhome.FeatureHooks
import newhome.FunctionInvoker
import newhome.GenflowToastRequest
import newhome.SaveResultEvent
import newhome.invoke

/**
 * Lowercase extensions without the dot, matched against the lowercased suffix that detectMediaType
 * extracts.
 */
private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "heic", "heif", "bmp")
private val VIDEO_EXTENSIONS = setOf("mp4", "mov", "m4v", "3gp")

/**
 * Elements that are null or not primitives become empty strings instead of being dropped, so the
 * result has one entry per array element; a missing or non-array "fsids" gives an empty list.
 */
private fun JsonObject.parseFsids(): List<String> = (this["fsids"] as? JsonArray)?.map { (it as? JsonPrimitive)?.contentOrNull?.trim() ?: "" } ?: emptyList()

/**
 * Returns the collector Job so the caller can cancel forwarding, or null when no ChatMediaManager
 * is registered.
 */
fun forwardChatMediaSaveEvents(channel: FunctionInvoker, scope: CoroutineScope): Job? {
    // Any Throwable from the lookup is handled the same way as an unregistered manager.
    val chatMediaManager = try {
        KoinPlatform.getKoin().scopeRegistry.rootScope.getOrNull<ChatMediaManager>()
    } catch (e: Throwable) {
        null
    }
    val logger = AppGraph.logger
    if (chatMediaManager == null) {
        logger.w(tag = "GenflowChatMedia") { "ChatMediaManager 未注册，不订阅保存结果" }
        return null
    }
    logger.i(tag = "GenflowChatMedia") { "订阅 onDownloadResult 广播" }
    // UNDISPATCHED runs the collector at once on the current thread until its first suspension,
    // instead of waiting for the scope's dispatcher.
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // A null sessionId is sent as an empty string, while an empty fsid is rejected inside
        // buildAndSendSaveResult.
        chatMediaManager.saveEventFlow.collect { event ->
            buildAndSendSaveResult(channel, event.sessionId ?: "", event.fsid, event.result, mapSaveResultReason(event.result))
        }
    }
}

/**
 * When the host lacks the Toast capability, calls are ignored without error; success only chooses
 * between the success and error icons.
 */
fun createToastHandler(services: FeatureHooks): (String, Boolean) -> Unit = { text, success ->
    if (services.supports(GenflowCapability.Toast)) {
        services.showToast(
            GenflowToastRequest(
                text,
                GenflowToastDuration.Short,
                GenflowToastPosition.Center,
                if (success) GenflowToastIcon.Success else GenflowToastIcon.Error, false, false,
            ),
        )
    }
}

/**
 * A non-empty mediaType decides on its own, so "Video" gives VIDEO but "audio" gives null even for
 * "clip.mp4"; the extension is consulted only when mediaType is empty.
 */
internal fun detectMediaType(mediaType: String, fileName: String): MediaType? {
    if (mediaType.isNotEmpty()) {
        return when (mediaType.lowercase()) {
            "image" -> MediaType.IMAGE
            "video" -> MediaType.VIDEO
            else -> null
        }
    }

    // Without an explicit type, fall back to the file extension
    val ext = fileName.substringAfterLast('.', "").lowercase()
    // "photo.JPG" yields "jpg", which maps to IMAGE; a name without a dot yields "", which maps to
    // null.
    return when (ext) {
        in IMAGE_EXTENSIONS -> MediaType.IMAGE
        in VIDEO_EXTENSIONS -> MediaType.VIDEO
        else -> null
    }
}

internal fun buildAndSendSaveResult(
    service: FunctionInvoker,
    sessionId: String,
    fsid: String,
    result: SaveResult,
    reason: String?,
) {
    val eventName = SaveResultEvent.eventName()
    // The event is dropped here, so the page never receives a result for an empty fsid.
    if (fsid.isEmpty()) {
        val logger = AppGraph.logger
        logger.w(tag = "GenflowChatMedia") { "$eventName 不下发: fsid 为空 sessionId=$sessionId result=$result" }
        return
    }

    val data = buildJsonObject {
        put("sessionId", sessionId)
        put("fsid", fsid)
        // Only SAVED counts as success; every other SaveResult is reported as "failed", with its
        // detail carried in reason.
        put("status", if (result == SaveResult.SAVED) "success" else "failed")
        // The key is left out entirely when reason is null, which mapSaveResultReason returns only
        // for SAVED.
        reason?.let { put("reason", it) }
    }

    val logger = AppGraph.logger
    logger.i(tag = "GenflowChatMedia") { "下发 $eventName data=$data" }
    service.invoke(eventName, data, false)
}

/**
 * This when has no else branch, so adding a SaveResult constant stops compilation until it is
 * mapped here.
 */
internal fun mapSaveResultReason(result: SaveResult): String? = when (result) {
    SaveResult.SAVED -> null
    SaveResult.PERMISSION_DENIED -> "permission_denied"
    SaveResult.DOWNLOAD_FAILED -> "download_failed"
    SaveResult.NO_SPACE -> "no_space"
    SaveResult.FAILED -> "failed"
}
