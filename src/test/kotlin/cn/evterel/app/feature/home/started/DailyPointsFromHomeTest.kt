package cn.evterel.app.feature.home.started

import android.content.ClipData
import android.content.ClipboardManager
import cn.evterel.app.feature.common.platform.signInFromHome
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.Res
import newhome.copyPassword
import newhome.daily_points_action_claim
import newhome.daily_points_action_done
import newhome.daily_points_action_invite
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the started app: a friend's invite code copied before the start binds the user once signed in (inviteBind,
 * then the invite task's report); home's points entry opens the daily points sheet with the server's task board
 * (homenew); a claim is paid (rewardClaim); the invite dialog's copy button copies the user's own code (inviteCode).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.points"])
class DailyPointsFromHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun theSheetShowsTheServersTasks() {
        EndlessFrames.hold()
        server.state.otherInviteCodes["FRIEND12"] = "u2"
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "来一起用 ku-FRIEND12"))
        signInFromHome(server)
        await { synchronized(server.state) { server.state.invitedBy == "u2" && server.state.inviteRewarded } }
        Thread.sleep(500)
        tapDescription("每日积分入口")
        await { "每日登录 +5" in texts() && "完成一次对话 +3" in texts() }
        // The daily login's claim (rewardClaim): the server pays it, the sheet shows the reward and the task done.
        Thread.sleep(600)
        tapText(runBlocking { getString(Res.string.daily_points_action_claim) })
        await { "领取成功 +5 积分" in texts() && runBlocking { getString(Res.string.daily_points_action_done) } in texts() }
        Thread.sleep(600)
        tapText(runBlocking { getString(Res.string.daily_points_action_invite) })
        val copy = runBlocking { getString(Res.string.copyPassword) }
        await { copy in texts() }
        tapText(copy)
        await { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == server.state.inviteCode }
    }
}
