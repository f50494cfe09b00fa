/*
 * Builds and remembers the home top-bar state for Compose and wires its two event sources,
 * alongside helpers for JSON fields, project lookup, control-event ids and log text.
 * rememberHomeTopBarState resolves ControlStreamService and LeftSiderEventChannel from Koin and
 * creates a HomeTopBarState bound to the composition's coroutine scope. It keeps the control-event
 * subscription alive while that state stays in composition and collects sidebar intents through
 * HomeTopBarEventCollector. fetchProjectInfo turns an HTTP lookup into an ApiResult of success,
 * failure or error.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import newhome.ControlEventContext
import newhome.ProjectInfoResponse
import org.koin.mp.KoinPlatform

/**
 * 记住顶部栏状态并订阅控制事件，供首页渲染使用。
 * @return 顶部栏状态对象，供 Composable 读取与更新
 */
@Composable
fun rememberHomeTopBarState(): HomeTopBarState {
    // This scope is cancelled when the composable leaves composition, ending any work the state
    // launches in it.
    val coroutineScope = rememberCoroutineScope()
    val controlStreamService = remember {
        KoinPlatform.getKoin().get<ControlStreamService>()
    }
    val leftSiderEventChannel = remember {
        KoinPlatform.getKoin().get<LeftSiderEventChannel>()
    }
    // Keyed on scope and service, so a new state is built only when either changes.
    val topBarState = remember(coroutineScope, controlStreamService) {
        HomeTopBarState(
            scope = coroutineScope,
            controlStream = controlStreamService
        )
    }
    DisposableEffect(topBarState) {
        // Cancelled on dispose or when topBarState is replaced, so an old state stops receiving
        // control events.
        val subscription = topBarState.subscribeControlEvents()
        onDispose {
            subscription.cancel()
        }
    }

    // 订阅左侧栏广播事件（HomeIntent）
    LaunchedEffect(topBarState, leftSiderEventChannel) {
        // collect suspends until the effect is cancelled; a key change restarts it with a fresh
        // collector around the current state.
        leftSiderEventChannel.events.collect(HomeTopBarEventCollector(topBarState))
    }
    return topBarState
}

internal fun JsonObject.stringValue(key: String): String? {
    // A failed lookup, such as the key holding an object or array where jsonPrimitive throws,
    // gives null, and so do blank strings and absent keys.
    val value = runCatching { this[key]?.jsonPrimitive?.content }.getOrNull()
    return value?.takeIf { it.isNotBlank() }
}

internal fun JsonObject.booleanValue(key: String): Boolean? {
    // Accepts boolean and numeric flags: true, 1 or -3 give true, while 0 gives false; text such
    // as "yes" or a non-primitive gives null.
    val primitive = runCatching { this[key]?.jsonPrimitive }.getOrNull() ?: return null
    return primitive.booleanOrNull
        ?: primitive.intOrNull?.let { it != 0 }
}

internal suspend fun fetchProjectInfo(projectId: String): ApiResult<ProjectInfoResponse> {
    val networkContext = NetworkContext.instance
    return try {
        val client = networkContext.scopedClient(baseUrl = "")
        // The project id travels as a request header, not a query parameter.
        val response = client.get {
            url("/api/genflowpro/workspace/getprojectinfo")
            header("project_id", projectId)
        }
        val body = response.bodyAsText()
        // Unknown fields are ignored, and nulls or invalid values for non-null fields that have
        // defaults fall back to those defaults.
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = false
        }
        val parsed = json.decodeFromString<ProjectInfoResponse>(body)
        // Success is judged by the configured predicate on the parsed body, not by HTTP status;
        // otherwise the optional failure parser maps the body, with a bare ApiFailure as fallback.
        if (networkContext.config.isSuccess.invoke(parsed)) {
            return ApiResult.ApiSuccess(parsed)
        }
        networkContext.config.failureParser?.invoke(parsed)
            ?: ApiResult.ApiFailure()
    } catch (cancellation: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as an ApiError; every other
        // exception, decoding errors included, is logged and wrapped.
        throw cancellation
    } catch (exception: Exception) {
        Logger
            .withTag("Network")
            .e("request failed: ${exception.message}")
        ApiResult.ApiError(exception.message, exception)
    }
}

internal fun ControlEventContext.safeDeviceId(): String {
    // A missing id becomes an empty string rather than null.
    return resolveValue(listOf("device_id")).orEmpty()
}

internal fun ControlEventContext.safeSessionId(): String {
    return resolveValue(listOf("session_id")).orEmpty()
}

/** 截取前 6 个字符并附上总长度。 */
internal fun Any?.summarizeText(): String {
    // Null gives the text "null", text of six characters or fewer is returned as is, and
    // "abcdefgh" becomes "abcdef…(共8字)"; length counts UTF-16 units.
    if (this == null) return "null"
    val t = this.toString()
    if (t.length <= 6) return t
    return t.take(6) + "…(共${t.length}字)"
}
