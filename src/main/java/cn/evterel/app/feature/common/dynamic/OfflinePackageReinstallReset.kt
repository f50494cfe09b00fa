/*
 * Clears offline package state once per process when the install fingerprint differs from the one
 * saved beside the plugin prefs. Callers are serialized by a mutex, and failures are logged
 * instead of thrown; a run calls the uninstall callback, deletes each source's state directory,
 * calls reset, then saves the new fingerprint. A failed run leaves the fingerprint unsaved and
 * counts attempts in a second file, so later launches retry until MAX_ATTEMPTS is reached.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.AppGraph
import co.touchlab.kermit.Severity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.DynamicPluginPaths
import newhome.InstallFingerprint
import newhome.LogBootstrap
import newhome.SourceKinds
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer

object OfflinePackageReinstallReset {
    /**
     * Set before the work runs, so a failed reset is not retried within the same process; the next
     * launch starts with it false.
     */
    private var resetDone = false
    private val mutex = Mutex()

    suspend fun runIfReinstalled(isReinstalled: suspend () -> Boolean, reset: suspend () -> Unit) {
        mutex.withLock {
            if (resetDone) return@withLock
            resetDone = true
            runCatching {
                resetIfReinstalled(isReinstalled, reset)
            }.onFailure { error ->
                LogBootstrap.ensureInitialized()
                with(AppGraph.logger) {
                    if (config.minSeverity <= Severity.Error) {
                        processLog(Severity.Error, "DynamicPlugin", error, "offline package reinstall reset failed, will retry on next launch")
                    }
                }
            }
        }
    }

    private suspend fun resetIfReinstalled(isReinstalled: suspend () -> Boolean, reset: suspend () -> Unit) {
        val current = InstallFingerprint.current()
        // With no fingerprint nothing is written, so the check runs again on the next launch.
        if (current == null) {
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Warn) {
                    processLog(Severity.Warn, "DynamicPlugin", null, "offline package reinstall reset skipped, fingerprint unavailable")
                }
            }
            return
        }
        val stateDir = DynamicPluginPaths.getDynamicPluginPrefsPath().substringBeforeLast('/')
        val fingerprintPath = "$stateDir/$FILE_NAME".toPath()
        // A missing or unreadable file yields null, which never equals the non-null current, so a
        // first launch also resets.
        val previous = runCatching { fileSystem.source(fingerprintPath).buffer().use { it.readUtf8() } }.getOrNull()
        if (previous == current) return
        LogBootstrap.ensureInitialized()
        with(AppGraph.logger) {
            if (config.minSeverity <= Severity.Info) {
                processLog(Severity.Info, "DynamicPlugin", null, "offline package reinstall reset start, previous=$previous, current=$current")
            }
        }
        val failure = runCatching {
            val uninstalled = isReinstalled()
            // Wipe every per-source state directory before running the reset
            SourceKinds.sources.forEach { source ->
                fileSystem.deleteRecursively("$stateDir/$source".toPath(), mustExist = false)
            }
            reset()
            // Checked after reset so that reset runs even when the uninstall callback returned
            // false; that false still counts as a failure.
            check(uninstalled) { "offline_h5 uninstall failed" }
        }.exceptionOrNull()
        fingerprintPath.parent?.let(fileSystem::createDirectories)
        val attemptsPath = "$stateDir/$ATTEMPTS_FILE_NAME".toPath()
        if (failure != null) {
            // The first failure reads 0 and stores 1, the second stores 2, and both rethrow; the
            // third reaches 3, is logged and falls through, so one fingerprint gets at most three
            // attempts.
            val attempts = readAttemptCount(attemptsPath, current) + 1
            if (attempts < MAX_ATTEMPTS) {
                fileSystem.sink(attemptsPath, mustCreate = false).buffer().use {
                    it.writeUtf8("$current\n$attempts")
                }
                // The fingerprint stays unsaved so the next launch tries again; runIfReinstalled
                // catches and logs this.
                throw failure
            }
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Error) {
                    processLog(Severity.Error, "DynamicPlugin", failure, "offline package reinstall reset gave up after $attempts attempts")
                }
            }
        }
        // Reached on success or after giving up; saving current stops further resets until the
        // fingerprint changes.
        fileSystem.sink(fingerprintPath, mustCreate = false).buffer().use { it.writeUtf8(current) }
        fileSystem.delete(attemptsPath, mustExist = false)
        if (failure == null) {
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Info) {
                    processLog(Severity.Info, "DynamicPlugin", null, "offline package reinstall reset finished")
                }
            }
        }
    }

    private fun readAttemptCount(attemptsPath: Path, fingerprint: String): Int {
        return runCatching {
            val lines = fileSystem.source(attemptsPath).buffer().use { it.readUtf8() }.lines()
            // The file holds the fingerprint on one line and the count on the next; "abc" then "2"
            // gives 2 for "abc" but 0 for any other fingerprint, as does a missing file or an
            // unparseable count.
            val count = lines.getOrNull(1)?.takeIf { lines.first() == fingerprint }?.toIntOrNull()
            count ?: 0
        }.getOrDefault(0)
    }

    private const val MAX_ATTEMPTS = 3
    private const val FILE_NAME = "install_fingerprint"
    private const val ATTEMPTS_FILE_NAME = "install_fingerprint_attempts"
    private val fileSystem = FileSystem.SYSTEM
}
