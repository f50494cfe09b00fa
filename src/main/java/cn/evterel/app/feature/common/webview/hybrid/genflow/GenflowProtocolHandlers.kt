/*
 * Shared helpers for the hybrid bridge handlers. They parse web-page parameters into host request
 * types (commercial events, clipboard copies, toasts, dialog sites and attachments), merge parsed
 * values back into JSON parameters, and run host callbacks. dispatchUiAction returns Pending and
 * later hands its reply to the call context's listener under the request's callbackId, while
 * errorResult and invalidCommercialResult build replies the caller can return directly. Most
 * parsers fall back to defaults or drop bad entries instead of rejecting the whole call.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import newhome.AppGraph
import io.ktor.http.Url
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import newhome.ActionCallback
import newhome.CallContext
import newhome.CallResult
import newhome.ClipboardCopyRequest
import kotlinx.serialization.json.JsonObject
import newhome.GenflowEvent
import newhome.ExpertSkillUsePayload
import newhome.GenflowToastRequest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import newhome.NetdiskHybridResponse
import newhome.SelectionAttachment
import newhome.SelectionEditRequest
import newhome.SystemDialogSite
import newhome.bridgeBoolean
import newhome.bridgeString
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowJsonParser.parseCall as parseExpertSkillUsePayload
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.buildJsonObject as dataMap
import kotlinx.serialization.json.buildJsonArray as list
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Same string that GenflowPersonalConfigPutHandler writes inline, so both files log under one tag.
 */
private const val LOG_TAG = "GenflowHybrid"

val enterTypes = setOf("enter", "selectionEnter")

/** 商业事件允许的 type。 */
private val commercialTypes = setOf("commercial", "commercial_notice")

/**
 * type=commercial 在 action=show 时允许的 reason：
 * - insufficient_balance
 * - insufficient_task_quota
 */
private val balanceNoticeTypes = setOf(
    "insufficient_balance",
    "insufficient_task_quota"
)

/**
 * type=commercial_notice 在 action=show 时允许的 reason：
 * - guide_points_low_vip
 * - guide_points_low_nonvip
 */
private val guideNoticeTypes = setOf(
    "guide_points_low_vip",
    "guide_points_low_nonvip"
)

/**
 * 校验商业事件入参：
 * - type=commercial 只识别 `insufficient_balance` / `insufficient_task_quota`
 * - type=commercial_notice 只识别 `guide_points_low_vip` / `guide_points_low_nonvip`
 * 其它 type 一律视为非法。
 */
private fun isCommercialEventAllowed(
    type: String,
    opType: String
): Boolean = when (type) {
    "commercial" -> opType in balanceNoticeTypes
    "commercial_notice" -> opType in guideNoticeTypes
    else -> false
}

val deleteOrShareTypes = setOf("delete", "share")

val messageTypes = setOf("user_message", "assistant_message")

val clipboardTypes = setOf("ui_clipboard", "clipboard")

/**
 * 错误码 10004 的失败响应。
 */
fun errorResult(msg: String): NetdiskHybridResponse = NetdiskHybridResponse.Companion.ofError(
    10004,
    msg
)

/**
 * 在 [scope] 中执行宿主回调并立即返回 [CallResult.Pending]；
 * 回调完成后以 [successResult] 回复网页，回调抛异常时记日志并回复错误码 10010。
 */
fun dispatchUiAction(
    context: CallContext,
    scope: CoroutineScope,
    actionName: String,
    successResult: JsonObject = NetdiskHybridResponse.Companion.emptyResult(),
    action: ActionCallback
): CallResult {
    // Logged before the launch, so a callback that never runs still leaves this line behind.
    AppGraph.logger.i(tag = LOG_TAG) { "$actionName 已投递主线程" }
    // Main.immediate runs the block without a redispatch when the caller is already on the main
    // thread; otherwise it is queued there.
    scope.launch(Dispatchers.Main.immediate) {
        // The success log and the success response are built inside runCatching, so they are
        // produced only when perform() returns normally.
        val response = runCatching {
            action.perform()
            AppGraph.logger.i(tag = LOG_TAG) { "$actionName 宿主回调执行完成" }
            NetdiskHybridResponse.Companion.success(successResult)
        }.getOrElse { error ->
            AppGraph.logger.w(throwable = error, tag = LOG_TAG) { "$actionName 宿主回调执行失败" }
            // Any exception from perform() becomes error code 10010; the page still receives a
            // reply, so its callback is not left waiting.
            NetdiskHybridResponse.Companion.ofError(10010, "$actionName 执行失败")
        }
        // The response is handed over on the main thread, on both the success and the failure
        // path.
        context.listener.register(context.request.callbackId, response)
    }
    // The caller gets Pending right away; the real answer arrives only through the launched block.
    return CallResult.Pending
}

/**
 * 依次尝试多个字段名，先查本身再查 [fallback]，取出第一个去除首尾空白后非空的字符串；
 * 都没有时返回空串。
 */
fun JsonObject.firstNonBlank(fallback: JsonObject?, vararg keys: String): String = keys
    .asSequence()
    .mapNotNull { key ->
        bridgeString(key).trim().takeIf { it.isNotEmpty() }
            ?: fallback?.bridgeString(key)?.trim()?.takeIf { it.isNotEmpty() }
    }
    .firstOrNull()
    .orEmpty()

/**
 * 解析商业事件：`action` 缺省时视为 show，取值只接受 show / dismiss。
 * sessionId 为空、type 不在 [commercialTypes] 内、show 时 reason 不合法或缺少 timestamp 都返回 null。
 */
fun JsonObject.toEvent(): GenflowEvent? {
    // Each key is tried first on this object and then on the fallback before the next key is
    // tried. With keys a and b, a blank a here and "x" for a in the fallback gives "x" even if b
    // is set here.
    val sessionId = bridgeString("sessionId")
    val type = bridgeString("eventType")
    val reason = bridgeString("reason")
    // A timestamp that is missing or not a long number stays null, which rejects the event below.
    val timestamp = (this["timestamp"] as? JsonPrimitive)?.longOrNull
    // An absent action key means show, but a present key whose value is not a primitive yields
    // null, which fails the show/dismiss check.
    val action = when {
        !containsKey("action") -> "show"
        else -> (this["action"] as? JsonPrimitive)?.contentOrNull
    }
    if (sessionId.isBlank() || type !in commercialTypes) return null
    // The reason is validated only for show. A dismiss with eventType commercial and reason
    // "anything" passes as long as sessionId and timestamp are present.
    if (action == "show" && !isCommercialEventAllowed(type, reason)) return null
    // A dismiss without a timestamp is rejected just like a show without one.
    if (timestamp == null || action !in listOf("show", "dismiss")) return null
    return GenflowEvent(
        sessionId = sessionId,
        replyId = bridgeString("replyId").takeIf { it.isNotBlank() },
        eventType = type,
        reason = reason,
        timestamp = timestamp,
        action = action ?: return null,
    )
}

/**
 * 解析剪贴板复制协议入参：status 缺省为 normal，toast 为空时为 null，shouldShowToast 缺省为 true。
 */
fun CallContext.toCard(): ClipboardCopyRequest = ClipboardCopyRequest(
    params.bridgeString("source"),
    params.bridgeString("text"),
    params.bridgeString("show_text"),
    params.bridgeString("status").ifBlank { "normal" },
    params.bridgeString("uuid"),
    params.bridgeString("toast").trim().ifEmpty { null },
    if (params.containsKey("shouldShowToast")) {
        // Only consulted when the key is present, so a missing key gives true rather than whatever
        // bridgeBoolean returns for absent keys.
        params.bridgeBoolean("shouldShowToast")
    } else {
        true
    }
)

/**
 * 解析消息内容，遇到未登记的 inputContent.type 时记日志并丢弃该片段。
 */
fun parseMessage(params: JsonObject, actionName: String): ExpertSkillUsePayload =
    parseExpertSkillUsePayload(params) { unknownType ->
        AppGraph.logger.w(tag = LOG_TAG) {
            "$actionName 未登记的 inputContent.type=$unknownType，已丢弃该片段"
        }
    }

/**
 * Unlike dispatchUiAction, this answers synchronously with error code 10016 instead of deferring
 * the reply.
 */
fun invalidCommercialResult(): CallResult =
    CallResult.Response(NetdiskHybridResponse.Companion.ofError(10016, "商业事件参数不合法"))

/**
 * 解析 `sites` 列表：siteName 缺省时读 site_name，siteName 与 domain 都为空的条目丢弃。
 */
fun parseSystemDialogSites(params: JsonObject): List<SystemDialogSite> {
    // A missing or non-array sites field gives an empty list, and non-object elements are skipped
    // silently.
    val sites = params["sites"] as? JsonArray ?: return emptyList()
    return sites.mapNotNull { element ->
        val site = element as? JsonObject ?: return@mapNotNull null
        // site_name is read only when siteName is empty before trimming, so a siteName of spaces
        // trims to "" without falling back.
        val siteName = site.bridgeString("siteName").ifEmpty { site.bridgeString("site_name") }.trim()
        val domain = site.bridgeString("domain").trim()
        // An entry is kept when either field is non-empty, so a domain-only site survives with an
        // empty name.
        if (siteName.isNotEmpty() || domain.isNotEmpty()) {
            SystemDialogSite(siteName, domain)
        } else {
            null
        }
    }
}

/**
 * 解析 `attachments` 列表：type 缺省为 file，只保留 type=file 且 fsid 非空的附件，其余记日志后丢弃。
 */
fun parseAttachments(params: JsonObject): List<SelectionAttachment> {
    val attachments = params["attachments"] as? JsonArray ?: return emptyList()
    return attachments.mapNotNull { element ->
        val item = element as? JsonObject ?: return@mapNotNull null
        // A missing or blank type counts as file, so an entry with only a fsid is accepted.
        val type = item.bridgeString("type").ifBlank { "file" }
        val fsid = item.bridgeString("fsid")
        if (type == "file" && fsid.isNotBlank()) {
            SelectionAttachment(type, fsid, item.bridgeString("name"))
        } else {
            // Only object entries that fail validation are logged; non-object elements were
            // already dropped without a log line.
            AppGraph.logger.w(tag = LOG_TAG) {
                "selectionEnter mode=edit 丢弃非法附件 type=$type fsidBlank=${fsid.isBlank()}"
            }
            null
        }
    }
}

/**
 * 解析 toast 协议的全部入参：
 * - 在指定域名的 site-admin 页面上，把"网站复制成功"换成"已复制到剪切板"。
 * - 仅 site-admin 页面按 url 参数 theme=dark 判断深色主题。
 */
fun CallContext.buildToastParams(): GenflowToastRequest {
    // When data is absent or not an object, the fields are read from the top-level params instead.
    val data = params["data"] as? JsonObject ?: params
    // A missing or unparsable listener name gives a null url, which turns off every site-admin
    // behaviour below.
    val url = runCatching { Url(listener.name.orEmpty()) }.getOrNull()
    val isSiteAdminToast = when (url?.host) {
        "app.example", "sandbox.example" -> {
            // Trailing slashes are trimmed, so both "/kukuapp/common/site-admin" and
            // "/kukuapp/common/site-admin/" match; any other path on these hosts does not.
            url?.encodedPath?.trimEnd('/') == "/kukuapp/common/site-admin"
        }
        else -> false
    }
    val rawText = data.bridgeString("text")
    // Only this exact text is replaced; any other text, or the same text on another page, passes
    // through unchanged.
    val text = if (isSiteAdminToast && rawText == "网站复制成功") {
        "已复制到剪切板"
    } else {
        rawText
    }
    return GenflowToastRequest(
        text,
        data.bridgeString("duration_type").toToastDuration(),
        data.bridgeString("position").toToastPosition(),
        data.bridgeString("icon").toToastIcon(),
        isSiteAdminToast,
        isSiteAdminToast && url?.parameters?.get("theme") == "dark"
    )
}

/**
 * Only the exact string "1" selects Long; an empty or unknown value falls to Short.
 */
private fun String.toToastDuration(): GenflowToastDuration = when (this) {
    "1" -> GenflowToastDuration.Long
    else -> GenflowToastDuration.Short
}

/**
 * Matching ignores case ("TOP" gives Top); anything unrecognised, including empty, gives Bottom.
 */
private fun String.toToastPosition(): GenflowToastPosition = when (lowercase()) {
    "center" -> GenflowToastPosition.Center
    "top" -> GenflowToastPosition.Top
    else -> GenflowToastPosition.Bottom
}

/**
 * Unrecognised codes, including empty, give None, so no icon is shown.
 */
private fun String.toToastIcon(): GenflowToastIcon = when (this) {
    "1" -> GenflowToastIcon.Success
    "2" -> GenflowToastIcon.Warning
    "3" -> GenflowToastIcon.Error
    else -> GenflowToastIcon.None
}

/**
 * 把商业事件字段（sessionId/eventType/reason/action/timestamp/replyId）合并进协议入参。
 */
fun JsonObject.mergeEventParams(event: GenflowEvent): JsonObject =
    JsonObject(
        this + dataMap {
            put("sessionId", event.sessionId)
            put("eventType", event.eventType)
            put("reason", event.reason)
            put("action", event.action)
            put("timestamp", event.timestamp)
            // An existing replyId in the parameters is kept when the event has none, because
            // nothing is written over it.
            event.replyId?.let { put("replyId", it) }
        }
    )

/**
 * 把 selection 编辑请求的字段并入入参；没有附件时同时移除原入参里的 attachments。
 */
fun JsonObject.mergeMessageParams(message: SelectionEditRequest): JsonObject {
    // Dropping the old attachments when the request has none stops the original list from
    // surviving the merge, since the plus below only adds or overwrites keys.
    val base = if (message.attachments.isEmpty()) {
        filterKeys { it != "attachments" }
    } else {
        this
    }
    return JsonObject(
        base + dataMap {
            put("sessionId", message.sessionId)
            put("messageId", message.messageId)
            put("text", message.text)
            // As with replyId, showText is left untouched in the base when the request has no
            // value for it.
            message.replyId?.let { put("replyId", it) }
            message.showText?.let { put("showText", it) }
            if (message.attachments.isNotEmpty()) {
                // A non-empty list overwrites the original attachments completely; the entries are
                // not merged one by one.
                put(
                    "attachments",
                    list {
                        message.attachments.forEach { item ->
                            add(
                                dataMap {
                                    put("type", item.type)
                                    put("fsid", item.fsid)
                                    put("name", item.name)
                                }
                            )
                        }
                    }
                )
            }
        }
    )
}
