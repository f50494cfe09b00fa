/*
 * Stages a bundled offline plugin archive on disk, keyed by plugin id and version, and returns its
 * path string or null. stage returns an existing regular file at the computed path without calling
 * fetch. Otherwise it fetches the bytes, writes them to a ".tmp" sibling and atomically moves that
 * into place, then removes every other entry in the archive's directory. buildArchivePath derives
 * the location from the directory of the dynamic plugin prefs path. Read and write failures are
 * logged and become null, while cancellation during fetch propagates.
 */
package cn.evterel.app.feature.common.dynamic

import co.touchlab.kermit.Severity
import newhome.AppGraph
import newhome.DynamicPluginPaths
import newhome.LogBootstrap
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import kotlin.coroutines.cancellation.CancellationException

object BundledOfflinePackages {

    private val fileSystem: FileSystem = FileSystem.SYSTEM

    // 删除同一目录下除当前归档以外的其他文件。
    private fun cleanupStaleArchives(path: Path) {
        // A path with no parent has no siblings to remove, so cleanup is skipped.
        val dir = path.parent ?: return
        runCatching {
            // Every listed entry except the current archive, such as an archive of another
            // version, is deleted with mustExist false. A failure stops the remaining deletions
            // and is only logged as a warning, so stage still returns the path.
            fileSystem.list(dir)
                .filter { it != path }
                .forEach { staleArchive ->
                    fileSystem.delete(staleArchive, false)
                    LogBootstrap.ensureInitialized()
                    with(AppGraph.logger) {
                        if (config.minSeverity <= Severity.Info) {
                            processLog(
                                Severity.Info, "DynamicPlugin", null,
                                "bundled offline package stale archive removed, path=$staleArchive"
                            )
                        }
                    }
                }
        }.onFailure { error ->
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Warn) {
                    processLog(
                        Severity.Warn, "DynamicPlugin", null,
                        "bundled offline package cleanup failed, dir=$dir, error=${error.message}"
                    )
                }
            }
        }
    }

    /**
     * fetch is invoked only when no regular file exists at the archive path. A null from fetch, a
     * fetch error, or a write error all give null.
     */
    suspend fun stage(
        pluginId: String,
        version: Int,
        fetch: suspend () -> ByteArray?
    ): String? {
        val archivePath = buildArchivePath(pluginId, version)
        val path = archivePath.toPath()
        // For example, if p/3.zip already exists as a regular file, its path is returned with no
        // fetch and no cleanup. A directory at that path does not count, so fetch runs.
        if (fileSystem.metadataOrNull(path)?.isRegularFile == true) {
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Info) {
                    processLog(
                        Severity.Info, "DynamicPlugin", null,
                        "bundled offline package already staged, plugin=$pluginId, path=$archivePath"
                    )
                }
            }
            return archivePath
        }

        // runCatching also catches cancellation, so it is rethrown from onFailure; other errors
        // are logged and getOrNull yields null.
        val data = runCatching { fetch() }
            .onFailure { error ->
                if (error is CancellationException) throw error
                LogBootstrap.ensureInitialized()
                with(AppGraph.logger) {
                    if (config.minSeverity <= Severity.Error) {
                        processLog(Severity.Error, "DynamicPlugin", error, "bundled offline package read failed, plugin=$pluginId")
                    }
                }
            }
            .getOrNull() ?: return null

        return runCatching {
            // okio's createDirectories does not fail when the directories already exist.
            path.parent?.let(fileSystem::createDirectories)
            // Writing to a sibling and moving it means the existence check above does not see a
            // half-written archive at the final path.
            val tempPath = "$archivePath.tmp".toPath()
            fileSystem.sink(tempPath, mustCreate = false).buffer().use { sink ->
                sink.write(data)
            }
            // The move happens only after use has closed and flushed the sink, so all bytes are on
            // disk first.
            fileSystem.atomicMove(tempPath, path)
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Info) {
                    processLog(
                        Severity.Info, "DynamicPlugin", null,
                        "bundled offline package staged, plugin=$pluginId, path=$archivePath, size=${data.size}"
                    )
                }
            }
            // Cleanup runs only after a successful move, and the new archive is excluded by the
            // path comparison.
            archivePath.also {
                cleanupStaleArchives(path)
            }
        }.getOrElse { error ->
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Error) {
                    processLog(
                        Severity.Error, "DynamicPlugin", error,
                        "bundled offline package stage failed, plugin=$pluginId, path=$archivePath"
                    )
                }
            }
            // Errors from directory creation, writing or moving end here as null after an error
            // log.
            null
        }
    }

    fun buildArchivePath(
        pluginId: String,
        version: Int
    ): String {
        val prefsPath = DynamicPluginPaths.getDynamicPluginPrefsPath()
        // For example, prefs path "a/b/c.xml", plugin "p" and version 3 give
        // "a/b/bundled/p/3.zip". With no '/' present, the whole prefs path is kept as the prefix.
        return "${prefsPath.substringBeforeLast('/', prefsPath)}/bundled/$pluginId/$version.zip"
    }
}
