/*
 * Builds the mini program import path from a picker request, and parses the JSON sent back into a
 * file selection that is passed to BroadcastCoordinator. It also stores and reads a debug mini
 * program type through the share service, and adds small JsonObject string helpers.
 */
package cn.evterel.app.feature.common.share.wechatfile

import io.ktor.http.formUrlEncode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import newhome.BroadcastCoordinator
import newhome.RuntimeConfig as BuildFlags
import newhome.ShareServiceProvider
import newhome.WechatFilePickItem as WechatFileInfo
import newhome.WechatFilePickerRequest
import newhome.WechatFileSelection

/**
 * 拼出微信文件导入小程序页的路径，空白的可选参数不带上。
 */
fun buildImportUrl(request: WechatFilePickerRequest): String {
    val query = buildList {
        // A negative limit is clamped, so -3 becomes "0"; fileLimit, from and request_id are
        // always present.
        add("fileLimit" to request.fileLimit.coerceAtLeast(0).toString())
        add("from" to request.from)
        add("request_id" to request.requestId)
        // Blank optional strings are dropped along with nulls; project_type has no blank check and
        // is added whenever it is non-null.
        request.uk?.let { if (it.isBlank()) null else it }?.let { add("uk" to it) }
        request.userName?.let { if (it.isBlank()) null else it }?.let { add("uname" to it) }
        request.sessionId?.let { if (it.isBlank()) null else it }?.let { add("session_id" to it) }
        request.projectId?.let { if (it.isBlank()) null else it }?.let { add("project_id" to it) }
        request.projectType?.let { add("project_type" to it.toString()) }
        request.replyId?.let { if (it.isBlank()) null else it }?.let { add("reply_id" to it) }
        request.uploadPath?.let { if (it.isBlank()) null else it }?.let { add("upload_path" to it) }
    }
    // Each key and value is form-encoded and the pairs are joined with "&", in the order added.
    val query2 = query.formUrlEncode()
    return "/packages/wxfile/import/index?$query2"
}

/** 解析拉回的 URL 并交给 [BroadcastCoordinator] 派发。 */
fun dispatchPickerUrl(url: String?) {
    // Null, blank or unparsable input is ignored and nothing is delivered.
    if (url == null) return
    val s = if (url.isBlank()) return else url
    val event = parseWechatSelection(s) ?: return

    BroadcastCoordinator.deliverSelection(
        event.requestId,
        event.sessionId,
        event.fileItems,
        event.projectId,
        event.from
    )
}

/** 解析小程序回传的选择结果，不是 selectWXFiles 动作或格式不对时返回 null。 */
internal fun parseWechatSelection(url: String): WechatFileSelection? {
    // The input is parsed as JSON, not as a URL; a parse error or a non-object root gives null.
    val root = runCatching { Json.parseToJsonElement(url) as? JsonObject }
        .getOrNull() ?: return null

    val action = (root["action"] as? JsonPrimitive)?.contentOrNull
    if (action != "selectWXFiles") return null

    // A missing or non-array files field rejects the whole selection, while an empty array gives a
    // selection with no items.
    val filesElement = root["files"] as? JsonArray ?: return null
    val fileItems = filesElement.mapNotNull { element ->
        val fileObj = element as? JsonObject ?: return@mapNotNull null
        // Items without a positive numeric fsId are dropped, for example "0" or "abc"; a JSON
        // number also works because its content is read as text.
        val fsId = fileObj.optString("fsId")?.toLongOrNull()?.takeIf { it > 0 }
            ?: return@mapNotNull null

        WechatFileInfo(
            fsId,
            fileObj.optString("md5") ?: "",
            fileObj.optString("name") ?: "",
            fileObj.optString("size")?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L,
            fileObj.optString("filePath") ?: "",
            fileObj.optString("picUrl") ?: "",
            fileObj.optString("category")?.toIntOrNull() ?: 0,
            fileObj.optString("mime") ?: "",
            fileObj.optString("type") ?: "",
        )
    }

    // The ids accept snake_case or camelCase keys, and the snake_case key wins when both are
    // present.
    return WechatFileSelection(
        fileItems = fileItems,
        requestId = root.optStringWithFallback("request_id", "requestId"),
        from = root.optString("from"),
        sessionId = root.optStringWithFallback("session_id", "sessionId"),
        projectId = root.optStringWithFallback("project_id", "projectId")
    )
}

suspend fun saveMiniProgramType(type: WechatMiniProgramType) {
    // The type is stored as its numeric value in text form.
    ShareServiceProvider.shareService().putString(
        "setting_debug_wechat_mini_program_type",
        type.value.toString()
    )
}

/** 只有调试包才读取本地保存的小程序类型，其余情况固定为正式版。 */
suspend fun readWechatMiniProgramType(): WechatMiniProgramType {
    // Builds that are not debug builds ignore any stored value.
    if (!BuildFlags.isDebug()) {
        return WechatMiniProgramType.RELEASE
    }

    val stored = ShareServiceProvider.shareService().getString("setting_debug_wechat_mini_program_type")
    // A missing or non-numeric stored value falls back to the RELEASE value before fromValue is
    // applied.
    return WechatMiniProgramType.fromValue(stored.toIntOrNull()
        ?: WechatMiniProgramType.RELEASE.value)
}

/**
 * Only primitive values count; objects, arrays, JSON null and absent keys all give null.
 */
fun JsonObject.optString(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

fun JsonObject.optStringWithFallback(primary: String, fallback: String): String? =
    optString(primary) ?: optString(fallback)
