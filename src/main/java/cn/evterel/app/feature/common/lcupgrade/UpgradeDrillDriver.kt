package cn.evterel.app.feature.common.lcupgrade

import kotlinx.coroutines.flow.StateFlow

/**
 * Drives an upgrade drill: [state] turns true when the drill starts, and [plan] says how the
 * simulated download steps and how it ends.
 */
class UpgradeDrillDriver(
    val state: StateFlow<Boolean>,
    val plan: Plan,
) {
    /** Percent added per tick, the pause between ticks, and the event that closes the drill. */
    data class Plan(
        val stepPercent: Int,
        val tickMillis: Long,
        val completedEvent: DownloadEvent,
    )
}
