/*
 * Keeps a round counter paired with the latest new-user result. A caller notes round() as a mark;
 * resolveUrlAfterLogin then suspends until advanceRound moves the round past that mark or the
 * timeout expires, and adds the new-user flag only on a true result. pendingReportCountFlow
 * exposes how many callers are waiting.
 */
package cn.evterel.app.feature.thirtydayssignin

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import newhome.ActivityNewUserUrl
import newhome.AppGraph

/**
 * 等待下载上报结果的 round 增加：`isNewUser == true` 时为 URL 追加新用户标记；
 * `false` 或等待超时则当作非新用户原样返回。
 */
internal object SignInNewUserGate {

    data class DownloadReportResult(
        val round: Int,
        val isNewUser: Boolean,
    )

    private val downloadReportState: MutableStateFlow<DownloadReportResult> =
        MutableStateFlow(DownloadReportResult(round = 0, isNewUser = false))

    /**
     * 当前「等待 round 增加」的协程数。
     */
    private val pendingReportCount = MutableStateFlow(0)

    val pendingReportCountFlow: StateFlow<Int> = pendingReportCount.asStateFlow()

    fun round(): Int = downloadReportState.value.round

    fun advanceRound(isNewUser: Boolean) {
        downloadReportState.update { DownloadReportResult(round = it.round + 1, isNewUser = isNewUser) }
    }

    /**
     * 返回可打开的最终 URL；新用户时追加新用户标记。
     */
    suspend fun resolveUrlAfterLogin(url: String, reportMark: Int, timeoutMillis: Long): String {
        pendingReportCount.update { it + 1 }
        try {
            val isNewUser = withTimeoutOrNull(timeoutMillis) {
                // StateFlow replays its current value, so if the round is already past reportMark
                // this returns at once. After several advances, only the latest isNewUser is seen.
                downloadReportState.first { it.round > reportMark }.isNewUser
            }
            AppGraph.logger.i(tag = "SignInNewUserGate") {
                "下载上报等待结束 isNewUser=$isNewUser（null 表示超时，按非新用户）"
            }
            return if (isNewUser == true) {
                ActivityNewUserUrl.withNewUserFlag(url)
            } else {
                url
            }
        } finally {
            // Runs on timeout, cancellation or a logger failure too, so the count always drops
            // back by one.
            pendingReportCount.update { it - 1 }
        }
    }
}
