/*
 * Fetches the push list from the backend through the shared network client and decodes it with a
 * tolerant JSON config. Any non-zero error code or failure is turned into null, so callers either
 * get a usable response or nothing.
 */
package cn.evterel.app.shared.kukupush

import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.AppGraph
import newhome.PlatformParams
import newhome.KukuPushListResponse
import io.ktor.client.request.parameter

/**
 * Unknown keys are skipped. A null or unknown enum value for a non-nullable field that has a
 * default falls back to that default, and absent nullable fields decode as null.
 */
val json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
    isLenient = true
}

/**
 * 拉取 /api/kukupush/list。
 *
 * 失败容错：errno 非 0 或网络异常 → 记 log 并返回 null。
 */
suspend fun fetchKukuPushList(eventName: String?): KukuPushListResponse? {
    return try {
        val deviceInfo = PlatformParams()
        val client = NetworkContext.instance.globalClient
        val response = client.get("/api/kukupush/list") {
            parameter(key = "clienttype", value = deviceInfo.defaultValue)
            parameter(key = "version", value = deviceInfo.deviceIdentifier)
            parameter(key = "channel", value = deviceInfo.deviceSummary)
            // cuid is sent only when a secondary identifier exists.
            deviceInfo.secondaryIdentifier?.let {
                parameter(key = "cuid", value = it)
            }
            if (eventName != null) {
                parameter(key = "event_name", value = eventName)
            }
        }
        val itemMap = response.bodyAsText()
        val item = json.decodeFromString(KukuPushListResponse.Companion.serializer(), itemMap) as KukuPushListResponse
        // errno=0 表示正常；其它 → 不展示
        if (item.errno != null && item.errno != 0) {
            AppGraph.logger
                .w(tag = "KukuPush") { "list errno=${item.errno} event_name=$eventName，不展示" }
            null
        } else {
            item
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppGraph.logger
            .e(throwable = e, tag = "KukuPush") { "list 拉取失败 event_name=$eventName" }
        null
    }
}
