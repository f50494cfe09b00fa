/*
 * Drives ChatMediaManager with a fake TaskRunner download, an account label taken from a
 * MutableStateFlow, and an uploader that records saved paths, all under a fresh temporary root.
 * The runner counts downloads and waits on release, so two saves of one file can overlap while a
 * single download is running. The tests check three things: concurrent saves share one download
 * and a later read is served from the cache; switching the account deletes the previous account's
 * directory; and a reported size beyond the free space fails before anything is saved.
 */
package cn.evterel.app.feature.common.chatmedia

import android.app.Application
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.DownloadedMedia
import newhome.MediaUploader
import newhome.ModelSource
import newhome.TaskRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Saving chat media to the album (the chat page's save button) through the per-account cache.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMediaManagerTest {
    /**
     * A new temporary directory for each test instance, so cached files never leak between tests.
     */
    private val root = Files.createTempDirectory("chat_media").toFile()
    /**
     * Changing this value is how a test switches accounts.
     */
    private val account = MutableStateFlow<String?>("acc1")
    private val downloads = AtomicInteger()
    /**
     * A gate for every download; tests that do not need the overlap complete it before saving.
     */
    private val release = CompletableDeferred<Unit>()
    private val saved = mutableListOf<String>()
    /**
     * The size the download reports before it waits; the no-space test raises it to
     * Long.MAX_VALUE.
     */
    private var totalBytes = 4L

    private val runner = object : TaskRunner {
        // The total size is reported before the gate, so the manager knows the size before any
        // file exists. Once released, the download writes four bytes to targetDir/fsid.jpg.
        override suspend fun download(fsid: String, targetDir: String, onProgress: (Float) -> Unit, onTotalBytes: (Long) -> Unit): DownloadedMedia {
            downloads.incrementAndGet()
            onTotalBytes(totalBytes)
            release.await()
            val file = File(targetDir, "$fsid.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
            return DownloadedMedia(file.path, file.length())
        }
    }

    /**
     * Both media types use the same counting runner.
     */
    private val manager = ChatMediaManager(
        mapOf(MediaType.IMAGE to runner, MediaType.VIDEO to runner),
        mapOf(MediaType.IMAGE to 6, MediaType.VIDEO to 2),
        object : ModelSource {
            override fun getModel(): Flow<String?> = account
            override fun getLabel(): String? = account.value
        },
        object : MediaUploader {
            // Saves may finish concurrently, so the list is appended under its own lock; every
            // upload answers SAVED.
            override suspend fun uploadMedia(path: String, name: String, type: MediaType): SaveResult {
                synchronized(saved) { saved += path }
                return SaveResult.SAVED
            }
        },
        rootDir = { root.path },
    )

    @Test
    fun twoSavesOfOneFileDownloadItOnceThenTheCacheServesIt() = runBlocking {
        withTimeout(10_000) {
            // Both saves start before the download is released, and the loop waits until the
            // download has begun.
            val first = async { manager.saveMediaToAlbum("f1", MediaType.IMAGE, "s1") }
            val second = async { manager.saveMediaToAlbum("f1", MediaType.IMAGE, "s1") }
            while (downloads.get() == 0) kotlinx.coroutines.delay(10)
            release.complete(Unit)
            assertEquals(SaveResult.SAVED, first.await())
            assertEquals(SaveResult.SAVED, second.await())
            // Two saves of f1 led to a single download.
            assertEquals(1, downloads.get())
            assertEquals(SaveState.Finished(SaveResult.SAVED), manager.saveStatus("f1"))

            // Served from the cache at root/Chat_Media_Images/acc1/f1.jpg, so the download count
            // stays at 1.
            val cached = manager.saveDetachedFor("f1", MediaType.IMAGE, "s1") {}
            assertEquals(FetchResult.Success(File(root, "Chat_Media_Images/acc1/f1.jpg").path), cached)
            assertEquals(1, downloads.get())
        }
    }

    @Test
    fun anotherAccountsFilesArePurgedOnSwitch() = runBlocking {
        release.complete(Unit)
        withTimeout(10_000) {
            manager.saveDetachedFor("f1", MediaType.IMAGE, null) {}
            val accountDir = File(root, "Chat_Media_Images/acc1")
            assertTrue(accountDir.isDirectory)
            account.value = "acc2"
            // The purge runs asynchronously after the switch, so the test polls until the
            // directory is gone, within the timeout.
            while (accountDir.exists()) kotlinx.coroutines.delay(10)
            assertFalse(accountDir.exists())
        }
    }

    @Test
    fun aFileLargerThanTheFreeSpaceFailsAsNoSpace() = runBlocking {
        release.complete(Unit)
        totalBytes = Long.MAX_VALUE
        withTimeout(10_000) {
            // A total of Long.MAX_VALUE exceeds the free space, so the save ends as NO_SPACE and
            // the uploader is never called.
            assertEquals(SaveResult.NO_SPACE, manager.saveMediaToAlbum("big", MediaType.VIDEO, null))
            assertTrue(saved.isEmpty())
        }
    }
}
