package newhome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UploadIgnoreVersionStore — 持久化存储"忽略此版本"。
 * (The Kotlin form of the decompiled Java object, so that Kotlin callers can call its suspend
 * members; the value sits in the app's default settings file.)
 */
object UploadIgnoreVersionStore {
    private const val KEY = "lc_upgrade_ignore_version"

    /** 获取已忽略版本号。 */
    suspend fun getIgnoreVersion(): String = withContext(Dispatchers.IO) { AppStorage.store().getString(KEY) }

    /** 保存忽略版本号。 */
    suspend fun saveIgnoreVersion(version: String) {
        withContext(Dispatchers.IO) { AppStorage.store().putString(KEY, version) }
    }
}
