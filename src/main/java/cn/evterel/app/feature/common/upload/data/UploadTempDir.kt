package cn.evterel.app.feature.common.upload.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.AppContextHolder
import newhome.TempFileUtils
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath

/**
 * The folder album exports are copied into before upload (the app's cache, or the JVM's temp folder
 * without an application). Files left there by an earlier run are swept at start-up.
 */
object UploadTempDir {
    val tempDir: Path
        get() = (AppContextHolder.context?.cacheDir?.toOkioPath() ?: System.getProperty("java.io.tmpdir").toPath()) / "upload-tmp"

    suspend fun sweep(fileSystem: FileSystem = FileSystem.SYSTEM) = withContext(Dispatchers.IO) {
        fileSystem.listOrNull(tempDir)?.forEach { TempFileUtils.deleteTempFile(fileSystem, it) }
    }
}
