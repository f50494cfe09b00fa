/*
 * Tracks one summon_expert chain in process-wide state. start marks it active and stores the
 * caller's params without the entry-id key. appendEntryId bumps a counter, then stores and
 * publishes the params with that counter under the entry-id key. onReportSucceeded clears the
 * published value only while it still equals the reported map, and ends the chain when the stored
 * params match too. appendEntryId does nothing before start, and the counter is never reset, so
 * entry ids keep rising across chains.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import co.touchlab.kermit.Severity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import newhome.AppGraph

/** `summon_expert` 链路状态：维护待上报参数与递增的 `entryId`。 */
object GenflowSummonExpertTask {
    /**
     * Set only by start and cleared only by end, and appendEntryId returns early while it is
     * false.
     */
    private var active = false
    private var params: Map<String, String>? = null
    /**
     * Published copy read by currentParams; only appendEntryId sets it and only onReportSucceeded
     * clears it.
     */
    private val paramsFlow = MutableStateFlow<Map<String, String>?>(null)
    /**
     * Starts at 0, so the first appended entry id is "1".
     */
    private var entrySeq = 0L

    val currentParams: Map<String, String>?
        get() = paramsFlow.value

    val isActive: Boolean
        get() = active

    /** 当前参数中去除首尾空白的 `task_id_str`，为空时返回 null。 */
    fun getTaskId(): String? = params?.get("task_id_str")?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Does nothing when already inactive, so repeated calls log the end only once.
     */
    fun end() {
        if (active) {
            active = false
            params = null
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(Severity.Info, "GenflowSummonExpertTask", null, "summon_expert 链路结束")
            }
        }
    }

    /** 递增 entryId 并记录到待上报参数中。 */
    fun appendEntryId() {
        if (!active) return
        val p = params ?: return
        entrySeq += 1
        // Map plus replaces an existing key, so with entrySeq at 2 the params hold only "3" as the
        // entry id.
        params = p + ("_na_summon_expert_entry_id" to entrySeq.toString())
        paramsFlow.value = params
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "GenflowSummonExpertTask", null, "summon_expert 待上报参数已记录")
        }
    }

    /** 上报成功后调用：仍是本次上报的参数时清空待上报状态，参数未变时结束链路。返回是否已清空。 */
    suspend fun onReportSucceeded(reported: Map<String, String>): Boolean = withContext(NonCancellable + Dispatchers.Main) {
        // Fails when a later appendEntryId published a newer map after this one was reported,
        // which keeps the newer params pending.
        val cleared = paramsFlow.compareAndSet(reported, null)
        // After appendEntryId, params and the published map are the same map, so this holds when
        // nothing changed since the report.
        if (cleared && params == reported) end()
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "GenflowSummonExpertTask", null, "summon_expert 上报成功，cleared=$cleared")
        }
        return@withContext cleared
    }

    fun start(params: Map<String, String>) {
        active = true
        // Drops any entry id the caller passed, so ids come only from appendEntryId. Calling again
        // while active overwrites params without ending first.
        this.params = params - "_na_summon_expert_entry_id"
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "GenflowSummonExpertTask", null, "summon_expert 链路开始")
        }
    }
}
