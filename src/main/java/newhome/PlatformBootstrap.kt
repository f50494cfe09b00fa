package newhome

import cn.evterel.app.foundation.logging.AppLogFileWriter

/**
 * Platform set-up that initializePlatform() runs at start, before privacy consent: the app log
 * file joins AppGraph's logger, so every later log line is also written to disk.
 */
object PlatformBootstrap {
    private var initialized = false

    fun initialize() {
        if (initialized) return
        initialized = true
        val writer = AppLogFileWriter(System.currentTimeMillis())
        AppGraph.logger.addLogWriter(writer)
        writer.start()
    }
}
