/*
 * Reads whole files as UTF-8 text through an Okio FileSystem, returning null and logging a warning
 * when a read fails. exists reports false both for missing paths and when the check itself throws.
 */
package newhome

import co.touchlab.kermit.Severity
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

internal class OfflinePackageFileReader(
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) : ResourceLookup {
    override fun resolvePath(path: String): String? {
        return runCatching {
            // use closes the source even when reading throws.
            fileSystem.source(path.toPath()).buffer().use { source -> source.readUtf8() }
        }.onFailure { error ->
            LogBootstrap.ensureInitialized()
            AppGraph.logger.w(
                tag = "DynamicPlugin",
                message = {
                    "offline package file read failed, " +
                        "path=$path, error=${error::class.simpleName}: ${error.message}"
                },
            )
        }.getOrNull()
    }

    override fun exists(path: String): Boolean {
        return runCatching { fileSystem.exists(path.toPath()) }.getOrDefault(false)
    }
}
