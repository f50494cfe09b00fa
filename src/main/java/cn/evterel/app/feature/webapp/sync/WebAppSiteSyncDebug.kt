/*
 * Debug helpers that skip the server event stream and push synthetic site changes through
 * WebAppSiteSync.dispatch, either directly or after a real status update call.
 */
package cn.evterel.app.feature.webapp.sync

import newhome.AppGraph
import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.WebAppApi
import newhome.WebAppStatusSource

/**
 * 由调试面板调用：跳过 SSE，直接把一份合成的站点状态变更经 [dispatch]
 * 推进本地共享流与系统通知。
 */
fun WebAppSiteSync.injectDebugSiteChange(siteId: String, action: String, status: String) {
    // Session and version ids are fixed strings, so every injected change carries the same pair.
    dispatch(
        WebAppStatusSource(
            siteId = siteId,
            action = action,
            status = status,
            sessionId = "debug-session",
            versionId = "debug-version",
        ),
    )
}

/**
 * 由调试面板调用：对目标站点执行一次状态推进，成功后以 [frameAction] 注入同形状的站点变更。
 *
 * [apiAction] 为空时不调用接口，直接以 [frameStatus] 作为结果。结束后清除运行状态。
 */
internal fun runStatus(
    scope: CoroutineScope,
    apiAction: WebAppStatusAction?,
    frameStatus: String,
    repository: WebAppApi,
    siteId: String,
    frameAction: String,
    label: String,
    result: MutableState<String>,
    running: MutableState<Boolean>,
) {
    scope.launch {
        // For example, apiAction null with frameStatus "online" makes no network call and injects
        // a change whose status is "online".
        val outcome = if (apiAction == null) {
            Result.success(frameStatus)
        } else {
            // Any exception from the update becomes a failure outcome instead of escaping the
            // coroutine.
            runCatching { repository.updateStatus(siteId, apiAction).status.value }
        }
        outcome.onSuccess { status ->
            WebAppSiteSync.injectDebugSiteChange(siteId, frameAction, status)
            result.value = "已${label}：${status}，已推帧"
        }.onFailure { e ->
            AppGraph.logger.w(tag = "WebAppSiteSync") { "debug $label failed: ${e.message}" }
            result.value = "${label}失败：${e.message}"
        }
        // This is cleared after either branch, so the panel's running flag resets on both success
        // and failure.
        running.value = false
    }
}
