/*
 * Limits a caller-supplied display action to once per scene per calendar day. One mutex serializes
 * calls. The last-shown date comes from an in-memory map, or else from the shared string store,
 * and both are updated only when the action reports it was shown.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AppGraph
import newhome.ShareServiceProvider as ServiceLocator
import newhome.currentLocalDateTime
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * 积分引导频控：同一 scene 每天最多展示一次。
 * 进程内缓存优先，持久层记录每个 scene 最近一次展示的日期。
 */
object CommercialNoticeDailyGate {

    /**
     * Makes concurrent calls for the same scene unable to both pass the date check.
     */
    private val mutex = Mutex()

    /** scene -> 最近一次展示的日期 yyyy-MM-dd。 */
    private val seenDates = LinkedHashMap<String, String>()

    /**
     * 同一 scene 当天仅展示一次。
     * [action] 内为实际展示逻辑，返回 true 表示已弹出，此时才会记录并落盘当天日期。
     */
    suspend fun showOnce(scene: String, action: () -> Boolean): Boolean {
        mutex.withLock {
            if (scene.isBlank()) return false
            val today = currentLocalDateTime().date.toString()
            val storageKey = "commercial_notice_seen_date_$scene"

            var stored = seenDates[scene]
            // A value read from storage is not cached, so storage is read again on each call until
            // a show succeeds.
            if (stored == null) {
                stored =
                    try {
                        ServiceLocator.shareService().getString(storageKey)
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (e: Exception) {
                        AppGraph.logger.w(e, "CommercialNotice") {
                            "读取积分引导频控失败，本次不展示"
                        }
                        return false
                    }
            }

            // A null result, where nothing was stored, never equals today, so the action runs.
            if (stored == today) return false

            // The action runs while the mutex is held, so it must not call showOnce itself.
            val shown = action()
            if (shown) {
                seenDates[scene] = today
                @Suppress("TooGenericExceptionCaught")
                try {
                    ServiceLocator.shareService().putString(storageKey, today)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    // 落盘失败只影响“杀进程后是否还记得”，本进程内 [seenDates] 已拦同 scene 重复。
                    AppGraph.logger.w(e, "CommercialNotice") {
                        "积分引导频控落盘失败，保留本进程去重"
                    }
                }
            }
            return shown
        }
    }
}
