package cn.evterel.app.foundation.sse.started

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.sse.SseConnectionState
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the started app: signed in, the app holds the control stream; when the server breaks it off (an error
 * frame) the app waits to retry (30 s in power saving), and a network that comes back opens the stream again at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.foundation.sse.started"])
class ControlStreamReconnectTest : DevServerFixture() {
    @Test
    fun aReturningNetworkReopensTheStreamAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        signInFromHome(server)
        await { server.streams.all().isNotEmpty() }
        val first = server.streams.all()
        first.forEach { it.send("{}", "error") }
        val stream = KoinPlatform.getKoin().get<ControlStreamService>()
        await { stream.channelState.value == SseConnectionState.RECONNECTING }

        // The device loses its network, then gets it back.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network); it.onCapabilitiesChanged(network, internet) }
        // Under power saving the stream's own retry waits 30 s: well within that, the stream is back.
        await(timeoutMs = 20_000) { server.streams.all().any { it !in first } }
    }
}
