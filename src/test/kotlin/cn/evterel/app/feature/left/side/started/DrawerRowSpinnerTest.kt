package cn.evterel.app.feature.left.side.started

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import java.net.HttpURLConnection
import java.net.URL
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.IdentityScopeRegistry
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The task status the drawer draws [sessionId]'s standalone row by (RUNNING: the spinner; DONE_UNREAD: the unread dot). */
private fun rowStatus(sessionId: String): LeftSideTaskStatus? {
    val store = KoinPlatform.getKoin().get<IdentityScopeRegistry>().owner.value.viewModelStore
    val drawer = store.keys().mapNotNull { store[it] }.filterIsInstance<LeftSideVM>().single()
    return drawer.sessionGroupState.value.sessions.firstOrNull { it.sessionId == sessionId }?.status
}

/**
 * From the started app: a message answered in a chat listed in the open drawer (the page's sendmsg);
 * when the reply ends, the server's panel:session_modify (status_change, status 0) takes the row from its running
 * spinner to finished and unread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side.started.spinner"])
class DrawerRowSpinnerTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aChatsRowStopsItsSpinnerWhenTheReplyEnds() {
        // While the row runs, its spinner is an endless frame loop.
        EndlessFrames.hold()
        val session = server.state.createSession("", "周报整理", 0)
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() && "周报整理" in texts() }
        // The reply's frames go down the control stream: the message is sent once the app holds it.
        await { server.streams.all().isNotEmpty() }
        val uplink = URL(server.baseUrl + "/wenchain/genflowpro/sendmsg").openConnection() as HttpURLConnection
        uplink.requestMethod = "POST"
        uplink.doOutput = true
        uplink.setRequestProperty("Content-Type", "application/json")
        uplink.outputStream.use { it.write("""{"type":"message","sub_type":"chat_create","data":{"session_id":"${session.id}","text":"再写一版"}}""".toByteArray()) }
        assertEquals(200, uplink.responseCode)
        await(extra = { "row ${rowStatus(session.id)}" }) { rowStatus(session.id) == LeftSideTaskStatus.DONE_UNREAD }
    }
}
