package newhome

import co.touchlab.kermit.Severity
import okio.FileSystem

/** The folder the app log files go under (its "applog" subfolder): the app's files directory, or null before the Application is set. */
fun appLogFileRoot(): String? = AppContextHolder.context?.filesDir?.absolutePath

/** The file system the app log is written through: the host's. */
fun fileSystem(): FileSystem = SystemFileSystemProvider.systemFileSystem()

/** The one-letter level each app log line carries. */
object SeverityLabels {
    fun label(severity: Severity): String = when (severity) {
        Severity.Verbose -> "V"
        Severity.Debug -> "D"
        Severity.Info -> "I"
        Severity.Warn -> "W"
        Severity.Error -> "E"
        Severity.Assert -> "A"
    }
}
