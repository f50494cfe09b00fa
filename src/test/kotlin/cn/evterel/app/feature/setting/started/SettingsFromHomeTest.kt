package cn.evterel.app.feature.setting.started

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.pushDevices
import cn.evterel.app.devserver.pushReports
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.foundation.push.PushBroadcastReceiver
import newhome.DevServerFixture
import newhome.UserSessionProvider
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 11 from the started app: drawer › name › settings › the account page's 退出登录 › 退出: the account is cleared,
 * home signs out, and the push service reports the logout and unbinds the device from the user (DSS).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.logout"])
class LogoutFromHomeTest : HeldFramesFixture() {
    @Test
    fun theAccountPagesLogoutSignsOut() {
        // The push SDK's start broadcast hands the app its push id (the logout report before the unbind needs it).
        PushBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent().putExtra("event_type", 1).putExtra("push_uid", "push-1"))
        openAccountPage(server)
        await { server.state.pushDevices.values.any { it.userId != null } }
        tapText("退出登录")
        await { "退出" in texts() }
        tapText("退出")
        await { "登录" in texts() && KoinPlatform.getKoin().get<UserSessionProvider>().currentAccount() == null }
        await { server.state.pushReports.any { it.behavior == "logout" } && server.state.pushDevices.values.all { it.userId == null } }
    }
}

/** Job 14 from the started app: the account page's 昵称 sheet saves the new nickname on the server (settings/update). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.profile"])
class NicknameFromHomeTest : HeldFramesFixture() {
    @Test
    fun theNicknameSheetRenamesTheUser() {
        openAccountPage(server)
        tapText("昵称")
        await { "修改昵称" in texts() }
        typeText("库库新名")
        tapText("完成")
        await { server.state.nickname == "库库新名" && "库库新名" in texts() && "修改昵称" !in texts() }
    }
}

/** Job 75 from the started app: settings › 个人记忆 › 导入记忆: the pasted text is added to the server's memory. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.memory"])
class MemoryImportFromHomeTest : HeldFramesFixture() {
    @Test
    fun anImportedTextJoinsTheMemory() {
        server.state.switches["memory"] = true
        openSettings(server)
        tapText("个人记忆")
        await { "导入记忆" in texts() }
        tapText("导入记忆")
        await { "添加到记忆" in texts() }
        typeText("我喝绿茶")
        tapText("添加到记忆")
        await { server.state.memory == "我喝绿茶" }
    }
}

/** Job 76 from the started app: settings › 帮助与反馈: a sent feedback reaches the server and its history lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.feedback"])
class FeedbackFromHomeTest : HeldFramesFixture() {
    @Test
    fun aSentFeedbackIsListed() {
        openSettings(server)
        tapText("帮助与反馈")
        typeText("回复太慢")
        tapText("提交")
        await { server.state.feedback.map { it.content } == listOf("回复太慢") }
        tapText("反馈记录")
        await { "回复太慢" in texts() }
    }
}

/** The started app with its windows' endless frame loops (loading spinners) held back: EndlessFrames. */
abstract class HeldFramesFixture : DevServerFixture() {
    @Before
    fun holdFrames() = EndlessFrames.hold()

    @After
    fun releaseFrames() = EndlessFrames.release()
}

/** Signs in on home, opens the drawer and taps the user's name: the settings page. */
private fun openSettings(server: DevServer) {
    signInFromHome(server)
    // Home's buttons drop a tap that comes within 500 ms (wall clock) of the last one they took.
    Thread.sleep(500)
    tapDescription("打开侧边栏")
    await { drawerOpen() }
    tapText("user")
    await { "设置" in texts() }
}

/** The settings page's name row opens the account page. */
private fun openAccountPage(server: DevServer) {
    openSettings(server)
    tapText("user")
    await { "退出登录" in texts() }
}

/** Types [text] into the last text field on screen (a sheet's, in its own window, comes last). */
private fun typeText(text: String) {
    val field = awaitValue { nodes().lastOrNull { SemanticsActions.SetText in it.config } }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
