/*
 * Parses site fields from server event JSON into WebAppStatusSource and turns a change back into
 * notification parameters. It also gives a per-site filtered view of WebAppSiteSync's shared flow.
 */
package cn.evterel.app.feature.webapp.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.WebAppStatusSource

/**
 * 从服务端站点事件的顶层字段与事件数据中解析站点变更。
 *
 * `site_id`（或 `siteid`）是必需的；其余字段缺席一律按 null 处理。
 * 返回 `null` 表示缺少站点 ID。
 */
internal fun parseSiteChange(topLevel: JsonObject, data: JsonObject?): WebAppStatusSource? {
    // A blank top-level value shadows the data value: a top-level site_id of "  " with a data
    // site_id of "s1" gives null, and then siteid is tried.
    val siteId = topLevel.findString(data, "site_id") ?: topLevel.findString(data, "siteid") ?: return null
    return WebAppStatusSource(
        siteId = siteId,
        action = topLevel.findString(data, "action"),
        status = topLevel.findString(data, "status"),
        sessionId = data?.stringValue("session_id")?.trim()?.takeIf { it.isNotEmpty() },
        versionId = topLevel.findString(data, "version_id"),
    )
}

/** 取键对应的非空修剪值；优先顶层，其次事件数据。 */
private fun JsonObject.findString(nested: JsonObject?, key: String): String? =
    (stringValue(key) ?: nested?.stringValue(key))?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Numbers and booleans come back as their text, while objects, arrays and JSON null give null.
 */
private fun JsonObject.stringValue(key: String): String? =
    (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

/**
 * site_id is always written, and versionId and remote are never included.
 */
internal fun WebAppStatusSource.toParams(): JsonObject = buildJsonObject {
    put("site_id", siteId)
    sessionId?.let { put("session_id", it) }
    action?.let { put("action", it) }
    status?.let { put("status", it) }
}

/** 过滤出指定站点的变更；必要时先启动订阅。 */
internal fun WebAppSiteSync.siteChangesOf(siteId: String): Flow<WebAppStatusSource> {
    // The subscription is started before filtering, so the first caller also sets up the stream
    // subscription.
    ensureStarted()
    return sharedChanges.filter { it.siteId == siteId }
}
