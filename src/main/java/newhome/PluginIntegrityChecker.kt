/*
 * Checks a file on disk against an expected size and MD5, reading it through the injected okio
 * FileSystem. verifyMd5 rejects a missing path or a non-regular file, then a size mismatch. It
 * hashes only when an MD5 is given, and uses md5Provider's result when that is set.
 */
package newhome

import co.touchlab.kermit.Severity
import okio.FileMetadata
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import okio.use

class PluginIntegrityChecker(private val fileSystem: FileSystem = FileSystem.SYSTEM, private val md5Provider: ((String) -> String?)? = null) {
    /**
     * Any failure reading metadata, such as a missing path, yields false.
     */
    fun isRegularFile(path: String): Boolean = runCatching {
        fileSystem.metadata(path.toPath()).isRegularFile
    }.getOrDefault(defaultValue = false)

    fun verifyMd5(path: String, expectedSize: Long, expectedMd5: String): Boolean {
        val metadata: FileMetadata? = runCatching {
            fileSystem.metadata(path.toPath())
        }.getOrNull()
        if (metadata == null) {
            return false
        }

        if (!metadata.isRegularFile) {
            AppGraph.logger.w(tag = "DynamicPlugin") { "integrity failed, not a regular file, path=$path" }
            return false
        }

        // A size of 0 or less disables this check, so expectedSize = 0 accepts a file of any
        // length.
        if (expectedSize > 0 && metadata.size != expectedSize) {
            AppGraph.logger.w(tag = "DynamicPlugin") { "integrity failed, size mismatch, path=$path, expectedSize=$expectedSize, actualSize=${metadata.size}" }
            return false
        }

        // 没有 md5 时跳过校验。
        if (expectedMd5.isBlank()) {
            return true
        }

        // The elvis also falls back to hashing the file when the provider returns null. That
        // fallback reads the whole file into memory.
        val actualMd5: String? = md5Provider?.invoke(path) ?: runCatching {
            fileSystem.source(path.toPath()).buffer().use { source ->
                source.readByteString().md5().hex()
            }
        }.getOrElse { throwable ->
            AppGraph.logger.e(tag = "DynamicPlugin", throwable = throwable) { "integrity failed, md5 calculation error, path=$path" }
            null
        }

        // A null hash never matches. Case is ignored, so "AB12" matches "ab12".
        val matched = actualMd5?.equals(other = expectedMd5, ignoreCase = true) == true
        AppGraph.logger.i(tag = "DynamicPlugin") {
            "integrity checked, path=$path, expectedMd5=$expectedMd5, actualMd5=${actualMd5 ?: "<unavailable>"}, matched=$matched"
        }
        return matched
    }
}
