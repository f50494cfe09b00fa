package cn.evterel.app.shared.dynamic

import android.app.Application
import cn.evterel.app.feature.common.dynamic.offlineget.OfflineResourceHub
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AppContextHolder
import newhome.DynamicPlugin
import newhome.OfflineEntry
import newhome.PathStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The start-up task of the offline packages: once it has run, a page of an installed offline
// package is answered from the package's folder.
// Its own sandbox: the task opens the per-process OfflineResourceHub's index gate and installs its resolver, which
// OfflineResourceHubTest needs closed and empty.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.shared.dynamic.offlinetask"])
class OfflinePackageAsyncTaskTest {
    @Test
    fun installedPackageAnswersItsPageOnceTheTaskRan() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        PathStore.instance.setPath(dynamicTestRoot.path)
        val pkg = File(dynamicTestRoot, "chatpkg").apply { mkdirs() }
        File(pkg, "manifest.json").writeText(
            """{"name":"chat","files":[{"url":"https://webapp.example/chat/index.html","filePath":"dist/index.html"}]}""",
        )
        File(pkg, "index.html").writeText("<p>chat</p>")
        AppDynamicPlugins.manager.provider.replacePlugin(
            DynamicPlugin("chatpkg", 1, 7, 1, 0L, 0L, 0L, "", "", "", "", null, 0, 1, 0, "", pkg.path, false, false),
        )

        OfflinePackageAsyncTask().execute()

        val entry = withTimeout(10_000) {
            var found: OfflineEntry? = null
            while (found == null) {
                found = OfflineResourceHub.resolve("https://webapp.example/chat/index.html")
                if (found == null) delay(20)
            }
            found
        }
        assertEquals(File(pkg, "index.html").path, entry.path)
        assertEquals("text/html", entry.type)
    }
}
