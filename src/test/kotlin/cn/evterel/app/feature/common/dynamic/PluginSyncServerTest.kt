/*
 * Publishes one plugin on the dev server, seeds the local store with another that the server does
 * not list, and runs startSync. The listener turns the sync's callbacks into one deferred: it
 * keeps the last loaded list and completes with it on onAllPluginsDone, or fails on
 * onPluginFailed. The test therefore waits on a single await, bounded at 10 seconds, before
 * checking the unpacked file and the store.
 */
package cn.evterel.app.feature.common.dynamic

import android.app.Application
import cn.evterel.app.devserver.DevPlugin
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.plugins
import cn.evterel.app.feature.common.dynamic.manager.DynamicPluginManagerFactory
import cn.evterel.app.foundation.network.NetworkContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.DynamicPlugin
import newhome.ExecutorContext
import newhome.PluginEventListener
import newhome.PluginRef
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The online plugin sync against the server's list: a package published with auto_download is
// listed, then downloaded, checked and unpacked in the same round; a held plugin the server no
// longer publishes leaves the store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginSyncServerTest {
    /**
     * A fresh server and temp directory per test, released in stop.
     */
    private val server = DevServer.start()
    private val dir = Files.createTempDirectory("plugin-sync").toFile()

    @After
    fun stop() {
        server.stop()
        dir.deleteRecursively()
    }

    @Test
    fun syncInstallsThePublishedPackageAndDropsTheWithdrawnOne() = runBlocking {
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z ->
                z.putNextEntry(ZipEntry("manifest.json")); z.write("{}".toByteArray())
                z.putNextEntry(ZipEntry("page/index.html")); z.write("<p>news</p>".toByteArray())
            }
        }.toByteArray()
        // Published as h5news version 3, type 7, with the zip and an extension JSON asking for
        // auto download; the install is expected under h5news/3.
        server.state.plugins["h5news"] = DevPlugin("h5news", 3, 7, zip, """{"auto_download":true}""")
        // Points the network client at the server so the sync's list request reaches it.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val store = KmpDynamicDataStore(File(dir, "plugins.preferences_pb").path)
        // The held record has no URL, md5 or size, and the server does not list it; it is expected
        // to be removed, not downloaded.
        store.save { listOf(DynamicPlugin("withdrawn", 1, 7, 1, 0L, 0L, 0L, "", "", "", "", null, 0, 1, 1, "", "", false, false)) }
        val root = File(dir, "root").path
        // Building the manager starts nothing; startSync below drives both the listing and the
        // install.
        val manager = DynamicPluginManagerFactory.create(
            downloadPath = { File(dir, "downloads/${it.id}.zip").path },
            pluginExecutors = mapOf(7 to OfflineH5Executor(ExecutorContext(), root)),
            scope = this,
            store = store,
        )

        val done = CompletableDeferred<List<PluginRef>>()
        manager.startSync(object : PluginEventListener {
            // Holds the list from onPluginListLoaded until onAllPluginsDone completes done with
            // it.
            var listed = emptyList<PluginRef>()
            // Any failure ends the wait at once with an AssertionError carrying the error code.
            override fun onPluginFailed(index: Int, errorCode: Int) { done.completeExceptionally(AssertionError("sync failed: $errorCode")) }
            override fun onPluginListLoaded(list: List<PluginRef>) { listed = list }
            override fun onAllPluginsDone() { done.complete(listed) }
        })

        // The listed plugins are only the published one at version 3; the withdrawn one is absent.
        assertEquals(listOf(PluginRef("h5news", 3)), withTimeout(10_000) { done.await() })
        assertEquals("<p>news</p>", File(root, "offline_h5/h5news/3/page/index.html").readText())
        // After the sync, only h5news is stored and the withdrawn record is gone.
        assertEquals(listOf("h5news"), store.stateFlow.first().map { it.id })
    }
}
