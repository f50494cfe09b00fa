package newhome

import android.content.Context
import android.os.PowerManager

/** Keeps the process working while uploads are pending. */
interface KeepAlive {
    fun setActive(active: Boolean)
}

/** A partial wake lock held while active; without an application context it does nothing. */
fun createKeepAlive(): KeepAlive = object : KeepAlive {
    private var lock: PowerManager.WakeLock? = null

    @Synchronized
    override fun setActive(active: Boolean) {
        if (active) {
            if (lock?.isHeld == true) return
            val power = AppContextHolder.context?.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
            lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "genflow:upload").apply {
                setReferenceCounted(false)
                acquire()
            }
        } else {
            lock?.takeIf { it.isHeld }?.release()
            lock = null
        }
    }
}
