/*
 * Tracks, for each local space id, which edit-home guide comes next: no recorded value leads to
 * RemoteConnection, then Upload, then no guide. nextGuide and markShown share one mutex, so a read
 * never interleaves with a write. An in-memory map sits over the persisted string, so progress
 * made in this process still counts even if saving it fails.
 */
package cn.evterel.app.feature.edit.homeguide

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AppGraph
import newhome.ShareServiceProvider
import org.koin.core.annotation.Single

@Single
internal class EditHomeGuideStore {
    private val mutex = Mutex()
    private val shown = mutableMapOf<String, String>()

    suspend fun nextGuide(localSpaceId: String): EditHomeGuide? =
        mutex.withLock {
            // The in-process record wins over the persisted one; an empty persisted value starts with the first guide.
            when (shown[localSpaceId] ?: ShareServiceProvider.shareService().getString("edit_home_guide_v1_$localSpaceId")) {
                "" -> EditHomeGuide.RemoteConnection
                REMOTE_SHOWN -> EditHomeGuide.Upload
                else -> null
            }
        }

    suspend fun markShown(localSpaceId: String, kind: EditHomeGuide): Unit =
        mutex.withLock {
            // Upload, or an earlier all_shown, gives all_shown. This means marking
            // RemoteConnection late never moves a space back from all_shown to remote_shown.
            val value = if (kind == EditHomeGuide.Upload || shown[localSpaceId] == ALL_SHOWN) ALL_SHOWN else REMOTE_SHOWN
            shown[localSpaceId] = value
            try {
                ShareServiceProvider.shareService().putString("edit_home_guide_v1_$localSpaceId", value)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (error: Exception) {
                AppGraph.logger.w(tag = "EditHomeGuideStore") { "首页引导记录写入失败，保留本进程展示记录" }
            }
        }

    private companion object {
        const val ALL_SHOWN = "all_shown"
        const val REMOTE_SHOWN = "remote_shown"
    }
}
