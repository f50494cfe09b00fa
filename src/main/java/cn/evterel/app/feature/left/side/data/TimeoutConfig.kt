package cn.evterel.app.feature.left.side.data

import newhome.TimeoutConfig as TimeoutSettings

internal object TimeoutConfig : (TimeoutSettings) -> Unit {
    fun applyTimeout(timeout: TimeoutSettings) {
        // 15000 ms is 15 seconds; each call overwrites any earlier value.
        timeout.requestTimeoutMs = 15000L
    }

    override fun invoke(timeout: TimeoutSettings) {
        applyTimeout(timeout)
    }
}
