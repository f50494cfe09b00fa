/*
 * Builds a fake download event stream that waits for a drill to start and then steps through its
 * plan.
 */
package cn.evterel.app.feature.common.lcupgrade

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * 演练用下载事件：等演练开始后，以下载 id -1 按步进模拟 30 MiB 的下载进度直到 100%，
 * 最后发出结束事件。
 */
val UpgradeDrillDriver.events: Flow<DownloadEvent>
    get() = flow {
        state.first { it }
        val step = plan.stepPercent
        val total = 31_457_280L
        var percent = 0
        while (percent < 100) {
            // With a step of 30, percent goes 30, 60, 90 and then is capped at 100, which ends the
            // loop; 30 percent reports 9437184 of 31457280 bytes.
            percent = (percent + step).coerceAtMost(100)
            emit(DownloadEvent.Progress(-1L, percent, percent * total / 100, total))
            delay(plan.tickMillis)
        }
        emit(plan.completedEvent)
    }
