package cn.evterel.app.feature.common.camera

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.AppContextHolder
import newhome.OfflineTask

/**
 * Start-up task: deletes what earlier runs left in the camera's cache folder (the app cache's
 * "camera" folder), so captured photos that were never sent do not pile up.
 */
class CameraCacheCleanupAsyncTask : OfflineTask {
    override suspend fun execute() {
        val cacheDir = AppContextHolder.context?.cacheDir ?: return
        withContext(Dispatchers.IO) {
            File(cacheDir, CAMERA_CACHE_DIR).listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private companion object {
        const val CAMERA_CACHE_DIR = "camera"
    }
}
