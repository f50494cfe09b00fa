package newhome

/** The debug-toast switch of the debug settings, read back by the debug settings screen. */
object DebugToastState {
    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
