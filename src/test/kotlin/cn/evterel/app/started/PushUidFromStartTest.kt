package cn.evterel.app.started

import cn.evterel.app.devserver.pushReports
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With no push uid handed in, a sign-in binds the device and reports the push state (DSS) with the push SDK's uid. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.started.pushuid"])
class PushUidFromStartTest : DevServerFixture() {
    @Test
    fun aSignInBindsAndReportsThePushState() {
        signInFromHome(server)
        // The dev server takes a report only from a device bound to the user, with a push id.
        await { synchronized(server.state) { server.state.pushReports.any { it.behavior == "login" } } }
    }
}
