package newhome

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.mutableLoggerConfigInit
import co.touchlab.kermit.platformLogWriter

/**
 * The app's logger: a Kermit logger whose minimum severity and writers can change while the app
 * runs. [AppGraph.logger] holds the one instance.
 */
class AppLogger(writers: List<LogWriter> = listOf(platformLogWriter())) :
    Logger(mutableLoggerConfigInit(*writers.toTypedArray(), minSeverity = Severity.Verbose), "") {

    fun setMinSeverity(severity: Severity) {
        mutableConfig.minSeverity = severity
    }

    fun addLogWriter(writer: LogWriter) {
        mutableConfig.logWriterList = mutableConfig.logWriterList + writer
    }
}
