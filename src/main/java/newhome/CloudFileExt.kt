@file:JvmName("CloudFileExt")

package newhome

import java.io.File
import org.koin.mp.KoinPlatform

/**
 * Where a cloud file is downloaded to: `<files dir>/download/<account key>/Cache/<fsId>_<name>`, the
 * layout DefaultDownloadCacheStore resolves its records in (account key = the signed-in account's
 * userIdHash, "" when signed out).
 */
fun localFullPath(cloudFile: CloudFileModel): String {
    val root = File(AppContextHolder.context?.filesDir, "download")
    val accountKey = runCatching {
        KoinPlatform.getKoin().get<UserSessionProvider>().currentAccount()?.userIdHash
    }.getOrNull().orEmpty()
    val name = cloudFile.fileName.substringAfterLast('/').ifBlank { "file" }
    return File(File(File(root, accountKey), "Cache"), "${cloudFile.fsId}_$name").absolutePath
}
