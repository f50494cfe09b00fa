package newhome

/**
 * Counts the modal layers that hold the gestures beneath them locked (ModalGestureLockKt takes one
 * lock while a sheet is shown and gives it back when it leaves); [isLocked] while any is held.
 */
class GestureLockController private constructor() {
    private var holds = 0

    val isLocked: Boolean
        @Synchronized get() = holds > 0

    @Synchronized
    fun lock() {
        holds++
    }

    @Synchronized
    fun unlock() {
        if (holds > 0) holds--
    }

    companion object {
        @JvmField
        val instance = GestureLockController()
    }
}
