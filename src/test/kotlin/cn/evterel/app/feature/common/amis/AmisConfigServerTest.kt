package cn.evterel.app.feature.common.amis

import android.app.Application
import cn.evterel.app.devserver.putConfigArea
import cn.evterel.app.feature.home.observeAskCloseSendmsgEnabled
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AmisDismissAction
import newhome.AppContextHolder
import newhome.DevServerFixture
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The remote config the app fetches at start (AmisDismissAction, one of AppInitializer's tasks) and
// caches: a node the server sets in the settings area turns on the home's ask-close switch. Its own
// sandbox: Amis keeps one store per process.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.common.amis.server"])
class AmisConfigServerTest : DevServerFixture() {
    @Test
    fun startFetchTurnsOnTheHomesAskCloseSwitch() = runBlocking {
        server.state.putConfigArea("kuku_setting", listOf(buildJsonObject {
            put("node_key", "kuku_ask_config_android")
            put("kuku_ask_close_sendmsg", "1")
        }))
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }

        AmisDismissAction().execute()

        withTimeout(10_000) { observeAskCloseSendmsgEnabled().first { it } }
        Unit
    }
}
