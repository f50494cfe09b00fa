package newhome

/** Whether the session-title trace logs are written: they follow the app's debug log switch. */
object TraceFlags {
    fun isEnabled(): Boolean = DebugLog.enabled
}
