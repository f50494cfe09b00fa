// Stand-in for the UBC statistics SDK's entry point and its service registry: init registers the
// statistics service (LogUBCManager, which writes events to the log) under its reference name;
// initCloud marks the cloud-control part started. No statistics leave the device.
package newhome

import android.app.Application
import com.baidu.ubc.LogUBCManager
import com.baidu.ubc.UBCManager
import java.util.concurrent.ConcurrentHashMap

object UbcSdk {
    private val services = ConcurrentHashMap<String, Any>()

    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var cloudStarted = false
        private set

    fun init(app: Application) {
        application = app
        services.putIfAbsent(UBCManager.SERVICE_REFERENCE, LogUBCManager())
    }

    fun initCloud() {
        cloudStarted = true
    }

    /** The service registered under [name], or null before init. */
    @JvmStatic
    fun getService(name: String): Any? = services[name]
}
