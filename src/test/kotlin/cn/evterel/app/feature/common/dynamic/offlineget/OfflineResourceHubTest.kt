package cn.evterel.app.feature.common.dynamic.offlineget

import android.app.Application
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import newhome.OfflineEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The web view asks the hub for an offline file while the package index may still be loading: the
// wait ends as soon as a resolver that knows the URL is installed, well before the timeout.
// Its own sandbox: the hub (its index gate, its resolver) is per process, and other tests' pages go through it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.common.dynamic.offlineget.hub"])
class OfflineResourceHubTest {
    @Test
    fun awaitsTheResolverInstalledLater() = runBlocking {
        val url = "https://h5.example/page/index.html"
        val entry = OfflineEntry("h5demo", "/data/offline_h5/h5demo/1/index.html", "index.html", "text/html")
        val start = System.currentTimeMillis()
        val pending = async { OfflineResourceHub.awaitResolvable(url, 10_000L) }
        delay(100)
        OfflineResourceHub.setResolver { if (it == url) entry else null }
        OfflineResourceHub.resetIndexGate()

        assertEquals(entry, pending.await())
        assertTrue(System.currentTimeMillis() - start < 5_000L)
        assertEquals(null, OfflineResourceHub.resolve("https://h5.example/other.html"))
    }
}
