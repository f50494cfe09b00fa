package newhome

import cn.evterel.app.foundation.logging.LogLevel
import co.touchlab.kermit.Severity

/** LogLevel and Kermit's Severity name the same six levels. */
fun AppGraph.setLogLevel(level: LogLevel) {
    logger.setMinSeverity(Severity.valueOf(level.name))
}
