package newhome

/** Start-up telemetry: a line in the app log when a start-up task has run its step. */
object TelemetryLog {
    @JvmStatic
    fun record() {
        AppGraph.logger.i(tag = "Telemetry") { "start-up task done" }
    }
}
