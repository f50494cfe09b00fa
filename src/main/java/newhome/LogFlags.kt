package newhome

/** Whether the preview's diagnostic logs are written: in a debuggable build, as [DebugMode]. */
object LogFlags {
    val enabled: Boolean get() = DebugMode.isEnabled
}
