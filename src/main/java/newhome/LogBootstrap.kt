package newhome

import co.touchlab.kermit.Logger

/** Points Kermit's default logger (Logger.withTag) at the app logger's writers and level, once. */
object LogBootstrap {
    @Volatile
    private var initialized = false

    fun ensureInitialized() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            val config = AppGraph.logger.config
            Logger.setLogWriters(config.logWriterList)
            Logger.setMinSeverity(config.minSeverity)
            initialized = true
        }
    }
}
