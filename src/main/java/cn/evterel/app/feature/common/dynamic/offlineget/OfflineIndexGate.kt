/*
 * Suspends callers until a probe finds an offline index result or a one-shot gate opens. openGate
 * and bump raise a StateFlow counter so waiters re-run the probe, while only openGate completes
 * the signal that makes later waits skip suspending.
 */
package cn.evterel.app.feature.common.dynamic.offlineget

import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.TimeSource
import newhome.AppGraph
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import newhome.LogBootstrap
import kotlinx.coroutines.flow.first

/**
 * 离线索引等待门，结合 StateFlow 计数器与一次性信号做挂起等待逻辑。
 */
internal class OfflineIndexGate {

    /** 计数器状态流——openGate 与 bump 每次调用使其值 +1，等待方借此重新检查条件 */
    private val openCounter = MutableStateFlow(0)

    /** 一次性信令——由第一个开门者完成，之后的 complete 返回 false */
    private val readySignal = CompletableDeferred<Unit>()

    /**
     * 先直接调用 probe()，有结果即返回；门已打开则返回 null。
     * 否则在 [openCounter] 每次变化时重新检查，直到 probe() 返回 non-null 或门已打开，
     * 最多等待 [timeoutMs] 毫秒；超时则打开门。最后返回 probe() 的结果。
     */
    suspend fun <T> await(timeoutMs: Long, url: String, probe: () -> T?): T? {
        probe()?.let { return it }
        if (readySignal.isCompleted) return null

        val startMark = TimeSource.Monotonic.markNow()
        // withTimeoutOrNull gives null only on timeout, because first returns the counter's Int;
        // first checks the current value at once, so an earlier bump is not missed.
        val result = withTimeoutOrNull(timeoutMs) {
            openCounter.first {
                probe() != null || readySignal.isCompleted
            }
        }

        if (result == null) {
            // Opening on timeout lets later awaits without a result return null at once instead of
            // waiting again.
            openGate()
            LogBootstrap.ensureInitialized()
            AppGraph.logger.w(tag = "DynamicPlugin") {
                "offline index not ready in ${timeoutMs}ms, gate opened, url=$url"
            }
        } else {
            LogBootstrap.ensureInitialized()
            AppGraph.logger.i(tag = "DynamicPlugin") { "offline index waited ${startMark.elapsedNow().inWholeMilliseconds}ms, url=$url" }
        }

        // The gate may open with no data, so this can still be null.
        return probe()
    }

    /** 完成信号并递增计数器；返回本次是否首次完成信号。 */
    fun openGate(): Boolean {
        val completed = readySignal.complete(Unit)
        openCounter.value = openCounter.value + 1
        return completed
    }

    /** 仅递增计数器，不完成信号 */
    fun bump() {
        openCounter.value = openCounter.value + 1
    }
}
