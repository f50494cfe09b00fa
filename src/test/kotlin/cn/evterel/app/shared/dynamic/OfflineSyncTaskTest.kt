package cn.evterel.app.shared.dynamic

import android.app.Application
import cn.evterel.app.devserver.DevReply
import cn.evterel.app.foundation.network.NetworkContext
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AppContextHolder
import newhome.DevServerFixture
import newhome.OfflineSyncTask
import newhome.PathStore
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * AppDynamicPlugins.manager is one per process and keeps the plugin store it was made with, so the
 * tests that reach it share one folder for the process.
 */
internal val dynamicTestRoot: File by lazy { Files.createTempDirectory("app-dynamic").toFile().apply { deleteOnExit() } }

// The start-up task of the offline packages: with a signed-in user it asks plugin/get for the
// online plugin list, naming the plugins the app ships inside as the ones it already has.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineSyncTaskTest : DevServerFixture() {
    private object SignedIn : TestSession(TestUser)

    @Test
    fun signedInStartAsksForThePluginListWithTheBundledPlugins() = runBlocking {
        val current = CompletableDeferred<String?>()
        server.route("/api/plugin/get") { request ->
            current.complete(request.str("current"))
            DevReply.Body(buildJsonObject { put("errno", 0) })
        }
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        PathStore.instance.setPath(dynamicTestRoot.path)
        startKoin { modules(module { single<UserSessionProvider> { SignedIn } }) }
        NetworkContext.init { setBaseUrl { server.baseUrl } }

        OfflineSyncTask().execute()

        val ids = withTimeout(10_000) { current.await() }
        assertTrue(ids.orEmpty().split(",").containsAll(listOf("genflowpro_chat", "genflowpro_common", "genflowpro_share")))
    }
}
