/*
 * Brings up the UBC SDK in the main process, and separately initializes its cloud part only after
 * privacy consent. initializeUBC uses a compare-and-set guard that it resets when SDK setup
 * throws, so a later call can retry. Loading the object registers a listener so that agreeing to
 * privacy triggers initializeUBCCloud. That method checks its own flag, consent and the main
 * process itself.
 */
package cn.evterel.app.foundation.ubc

import android.app.ActivityManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Process
import java.util.concurrent.atomic.AtomicBoolean
import newhome.ApplicationHolder
import newhome.AppContextHolder4
import newhome.CloudConfig
import newhome.ProcessUtils
import newhome.RuntimeConfig
import newhome.UbcSdk

object UBCInitializer {

    private const val TAG = "UBCInitializer"

    private val initialized = AtomicBoolean(false)
    private val cloudInitialized = AtomicBoolean(false)

    init {
        UbcPrivacyState.INSTANCE.setOnAgreedListener {
            initializeUBCCloud()
        }
    }

    private fun isDebuggable(application: Application): Boolean {
        return application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    private fun isMainProcess(application: Application): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            application.getSystemService(ActivityManager::class.java)
                ?.runningAppProcesses
                ?.firstOrNull { processInfo -> processInfo.pid == Process.myPid() }
                ?.processName
        }

        // An unknown process name counts as main, so initialization is not skipped when the name
        // cannot be read.
        return processName == null || processName == application.packageName
    }

    fun initializeUBC(app: Application) {
        // The process check comes first, so a non-main process never flips the flag.
        if (!isMainProcess(app) || !initialized.compareAndSet(false, true)) return
        ApplicationHolder.setApplication(app)
        AppContextHolder4.setApplication(app)

        runCatching {
            UbcSdk.init(app)

            // The host's beta flag wins; without it, the app's debuggable flag is used.
            val isBeta = UbcHostConfig.INSTANCE.isBeta()
            RuntimeConfig.setFlags(
                false,
                false,
                isBeta ?: isDebuggable(app),
                false
            )
        }.onFailure {
            initialized.set(false)
        }
    }

    fun initializeUBCCloud() {
        // The flag is set only after initCloud succeeds, so a failed attempt leaves the next call
        // free to retry.
        if (cloudInitialized.get()) return

        if (!UbcPrivacyState.INSTANCE.isAgreed()) {
            return
        }

        if (!ProcessUtils.isMainProcess()) return

        runCatching {
            CloudConfig.getInstance().setValue("0")
            UbcSdk.initCloud()
            cloudInitialized.set(true)
        }
    }
}
