/*
 * Builds one manager per test through DynamicPluginManagerFactory, with a data store and download
 * folder under a temp directory, a type-7 executor unpacking under root, and a loopback route
 * serving the zip. Each test seeds the store with one h5demo record whose md5 and served bytes it
 * chooses. It then runs continueDownloadPluginAndInstall and reads the store, the event flow and
 * the state manager. The last test installs first, then marks the record overdue to exercise
 * removal.
 */
package cn.evterel.app.feature.common.dynamic

import android.app.Application
import cn.evterel.app.devserver.DevReply
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.dynamic.manager.DynamicPluginManagerFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import newhome.DynamicPlugin
import newhome.ExecutorContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// An offline H5 plugin (type 7) served over loopback is downloaded, checked against its md5 and
// unpacked into <root>/offline_h5/<id>/<version>; the stored record then points at that folder.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicPluginManagerTest {
    /**
     * Each test instance gets its own server and temp directory, both released in stop.
     */
    private val server = DevServer.start()
    private val dir = Files.createTempDirectory("dynamic").toFile()

    @After
    fun stop() {
        server.stop()
        dir.deleteRecursively()
    }

    /**
     * A two-entry zip built in memory; page/index.html is the file the install test reads back.
     */
    private val zip = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z ->
            z.putNextEntry(ZipEntry("manifest.json")); z.write("{}".toByteArray())
            z.putNextEntry(ZipEntry("page/index.html")); z.write("<p>hi</p>".toByteArray())
        }
    }.toByteArray()
    /**
     * The store file lives under the temp directory, so records do not outlive the test.
     */
    private val store = KmpDynamicDataStore(File(dir, "dynamic_plugins.preferences_pb").path)
    private val root = File(dir, "root").path

    /**
     * Registers the zip route, saves one record and returns a manager running in the caller's
     * scope; served lets a test send bytes other than those the record describes.
     */
    private suspend fun CoroutineScope.manager(md5: String, served: ByteArray = zip): DynamicPluginManager {
        server.route("/plugins/h5demo.zip") { DevReply.Raw(served, "application/zip") }
        // The record's size is always the full zip's size and its URL the loopback route, whatever
        // bytes are actually served.
        val plugin = DynamicPlugin(
            "h5demo", 1, 7, 1, 0L, 0L, zip.size.toLong(), md5, server.baseUrl + "/plugins/h5demo.zip",
            "", "", null, 0, 1, 1, "", "", true, true,
        )
        // save transforms the stored list; here it discards the old list and keeps this one
        // record.
        store.save { listOf(plugin) }
        // Each package downloads to downloads/<id>.zip, and only type 7 has an executor.
        return DynamicPluginManagerFactory.create(
            downloadPath = { File(dir, "downloads/${it.id}.zip").path },
            pluginExecutors = mapOf(7 to OfflineH5Executor(ExecutorContext(), root)),
            scope = this,
            store = store,
        )
    }

    @Test
    fun downloadsAndInstallsAnOfflinePackage() = runBlocking {
        // Lowercase hex MD5 of the exact zip bytes that the route serves.
        val md5 = MessageDigest.getInstance("MD5").digest(zip).joinToString("") { "%02x".format(it) }
        val manager = manager(md5)

        // The assertions read the results right after this call, so it finishes the download and
        // install before returning.
        manager.continueDownloadPluginAndInstall("h5demo", retryTimes = 0, checkUpgrade = false)

        val installed = File(root, "offline_h5/h5demo/1")
        assertEquals("<p>hi</p>", File(installed, "page/index.html").readText())
        // The record's tempFilePath now holds the unpacked version folder, not the downloaded zip.
        assertEquals(installed.path, store.stateFlow.first().single().tempFilePath)
        assertEquals(PluginState.USEFUL, manager.stateManager.states.value["h5demo"])
        // Exactly one event was recorded, with state 2 after a successful install.
        assertEquals(2, store.eventFlow.first().single().state)
    }

    // A package whose md5 differs from the record is neither marked complete nor unpacked.
    @Test
    fun refusesAPackageWithTheWrongMd5() = runBlocking {
        // A well-formed MD5 that does not match the served zip.
        val manager = manager("0123456789abcdef0123456789abcdef")

        // Even with one retry allowed, the mismatch ends with nothing installed.
        manager.continueDownloadPluginAndInstall("h5demo", retryTimes = 1, checkUpgrade = false)

        assertFalse(File(root, "offline_h5/h5demo").exists())
        // The single event has state -1 here, where a good install records 2, and tempFilePath
        // stays empty.
        assertEquals(-1, store.eventFlow.first().single().state)
        assertEquals("", store.stateFlow.first().single().tempFilePath)
        // The plugin's state stays NONE rather than becoming USEFUL.
        assertEquals(PluginState.NONE, manager.stateManager.states.value["h5demo"])
    }

    // A record without md5 still holds the package's size: a package cut short is not unpacked.
    @Test
    fun refusesAPackageShorterThanItsSize() = runBlocking {
        // Empty md5, and the served bytes are one byte short of the record's size.
        val manager = manager("", served = zip.copyOf(zip.size - 1))

        manager.continueDownloadPluginAndInstall("h5demo", retryTimes = 1, checkUpgrade = false)

        assertFalse(File(root, "offline_h5/h5demo").exists())
        assertEquals(-1, store.eventFlow.first().single().state)
    }

    // An installed plugin marked overdue (localState 5) loses its unpacked files and its record.
    @Test
    fun removesAnInstalledOverduePlugin() = runBlocking {
        val md5 = MessageDigest.getInstance("MD5").digest(zip).joinToString("") { "%02x".format(it) }
        val manager = manager(md5)
        manager.continueDownloadPluginAndInstall("h5demo", retryTimes = 0, checkUpgrade = false)
        // Rewrites every stored record with localState 5 after the install.
        store.save { plugins -> plugins.map { it.copy(localState = 5) } }

        // Deletes the version folder and drops the record, leaving the store empty.
        manager.versionController.removeAllOverduePlugins()

        assertFalse(File(root, "offline_h5/h5demo/1").exists())
        assertEquals(emptyList<DynamicPlugin>(), store.stateFlow.first())
    }
}
