/*
 * Serves as a function that Ktor's timeout settings can be passed to; invoking it delegates to
 * applyTimeout.
 */
package cn.evterel.app.feature.left.side.data

import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutSettings

internal object TimeoutConfig : (TimeoutSettings) -> Unit {
    fun applyTimeout(timeout: TimeoutSettings) {
        // 15000 milliseconds is fifteen seconds.
        timeout.requestTimeoutMillis = 15000L
    }

    override fun invoke(timeout: TimeoutSettings) {
        applyTimeout(timeout)
    }
}
