package newhome

/** Traces the account core's state changes: logs which AccountStateStore step ran. */
object AccountLog {
    fun trace() {
        // Frame 0 is getStackTrace, 1 is trace itself, 2 the caller.
        val caller = Thread.currentThread().stackTrace.getOrNull(2)
        AppGraph.logger.d(tag = "AccountState", messageString = "${caller?.methodName ?: "?"}")
    }
}
