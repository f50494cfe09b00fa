package cn.evterel.app.foundation.logging

import co.touchlab.kermit.Severity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import newhome.AbstractLogWriter
import kotlin.time.Clock
import newhome.SeverityLabels
import newhome.TimeFormatter
import newhome.appLogFileRoot
import newhome.fileSystem
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer

class AppLogFileWriter(
    private val startMillis: Long,
    private val rootProvider: () -> String? = ::appLogFileRoot,
) : AbstractLogWriter() {

    // DROP_OLDEST overflow policy: Channel.trySend evicts the oldest buffered line when full,
    // and the non-blocking contract matches log() which can be called from any thread.
    private val logChannel: Channel<String> = Channel(
        capacity = MAX_BUFFERED_LINES,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        logChannel.trySend(formatLine(severity, message, tag, throwable))
    }

    fun start() {
        // Lines logged before start() wait in the channel, up to MAX_BUFFERED_LINES.
        scope.launch { drain() }
    }

    private suspend fun drain() {
        val fileSystem = fileSystem()
        // With no path, or if the sink cannot open, the channel is never cancelled, so log() keeps
        // only the newest 1024 lines.
        val logFile = resolveLogPath(fileSystem) ?: return
        val sink = try {
            fileSystem.appendingSink(logFile).buffer()
        } catch (_: IOException) {
            return
        }
        try {
            writeUntilFull(sink)
        } catch (_: IOException) {
        } finally {
            // Stop accepting lines; later log() calls fail silently via trySend.
            logChannel.cancel()
            try {
                sink.close()
            } catch (_: IOException) {
            }
        }
    }

    /**
     * Writes lines until the file reaches [MAX_LOG_FILE_BYTES], then returns.
     */
    private suspend fun writeUntilFull(sink: BufferedSink) {
        var bytesWritten = 0L
        // The loop ends when the channel is cancelled, or when the size check returns.
        for (firstLine in logChannel) {
            // build a batch to amortize flush overhead; one flush per 256 lines
            var next: String? = firstLine
            var batchCount = 0
            while (next != null) {
                sink.writeUtf8(next)
                // This counts UTF-16 chars, not encoded UTF-8 bytes.
                bytesWritten += next.length
                batchCount++
                next = if (batchCount < FLUSH_EVERY) logChannel.tryReceive().getOrNull() else null
            }
            sink.flush()
            // The cap is checked only after a flush, so a file can overshoot it by up to one
            // batch.
            if (bytesWritten >= MAX_LOG_FILE_BYTES) return
        }
    }

    private fun formatLine(severity: Severity, message: String, tag: String, throwable: Throwable?): String {
        val now = Clock.System.now()
        // Millisecond part padded to three digits, for example 1700000000045 gives "045".
        val ms = now.toEpochMilliseconds().let { it % 1000L }.toString().padStart(3, '0')
        val time = TimeFormatter.timeOfDayString(now.toEpochMilliseconds() / 1000L)
        val level = SeverityLabels.label(severity)
        return buildString {
            append("$time.$ms $level $tag: $message\n")
            throwable?.let { append(it.stackTraceToString()).append("\n") }
        }
    }

    /** Returns the log file path for the current process start, creating the applog subdirectory and
     *  removing older logs if needed. Null when storage is unavailable or I/O fails. */
    private fun resolveLogPath(fs: FileSystem): Path? {
        val baseDir = rootProvider.invoke() ?: return null
        val logDir = baseDir.toPath().resolve("applog")
        return try {
            fs.createDirectories(logDir)
            // Runs before the new file name is resolved, so this start's file is never among those
            // deleted.
            deleteOldLogs(fs, logDir)
            logDir.resolve(currentLogFileName())
        } catch (_: IOException) {
            null
        }
    }

    /** Deletes app-*.log files in name order, keeping the newest [MAX_LOG_FILE_COUNT]. Run at start time. */
    private fun deleteOldLogs(fs: FileSystem, logDir: Path) {
        val appLogs = fs.list(logDir)
            .filter { it.name.startsWith("app-") && it.name.endsWith(".log") }
            .sortedBy { it.name }
            .dropLast(MAX_LOG_FILE_COUNT)
        for (old in appLogs) {
            try { fs.delete(old, mustExist = false) } catch (_: IOException) {}
        }
    }

    /** The file name is built from the start time passed to the constructor, so every log line
     *  in a single process start shares the same file. */
    private fun currentLogFileName(): String {
        val timestampMs = startMillis
        // TimeFormatter.dateString/timeOfDayString take epoch seconds.
        val date = TimeFormatter.dateString(timestampMs / 1000L)
        val time = TimeFormatter.timeOfDayString(timestampMs / 1000L)
        return "app-$date-$time.log"
    }

    private companion object {
        // Upper bound on lines written per flush.
        const val FLUSH_EVERY = 256

        // Lines buffered before the oldest ones are dropped.
        const val MAX_BUFFERED_LINES = 1024

        // Count of existing log files kept at start time; older ones are deleted.
        const val MAX_LOG_FILE_COUNT = 9

        // Writing stops once this many characters have gone into the current file.
        const val MAX_LOG_FILE_BYTES = 8L * 1024 * 1024 // ~8 MB per log file
    }
}
