package cn.evterel.app.feature.ask.started

import cn.evterel.app.devserver.ChatRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.Res
import newhome.ask_permission_always_allow
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.jetbrains.compose.resources.getString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: the agent asks for a sandbox permission down the control stream, home shows the ask
 * (allow / always allow / deny), and the user's answer goes up to sendhandle for the request's cookie.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.ask.started"])
class StreamPermissionHomeTest : DevServerFixture() {
    @Test
    fun anAskedPermissionIsAnsweredFromHome() {
        signInFromHome(server)
        val session = server.state.createSession("", "build", 0)
        // Signed in, the app opens its control stream.
        await { server.streams.all().isNotEmpty() }
        val cookie = ChatRoutes.askPermission(server, session, "shell", "运行 npm install")
        val always = runBlocking { getString(Res.string.ask_permission_always_allow) }
        await { always in texts() }
        tapText(always)
        await { synchronized(server.state) { session.permissions[cookie] == 1 } }
    }
}
