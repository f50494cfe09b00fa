package cn.evterel.app.feature.home.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 57 from the started app: home's points entry opens the daily points sheet with the server's task board (homenew); a claim is paid (rewardClaim). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.points"])
class DailyPointsFromHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun theSheetShowsTheServersTasks() {
        EndlessFrames.hold()
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("每日积分入口")
        await { "每日登录 +5" in texts() && "完成一次对话 +3" in texts() }
        // The daily login's claim (rewardClaim): the server pays it, the sheet shows the reward and the task done.
        Thread.sleep(600)
        tapText("每日积分领取")
        await { "领取成功 +5 积分" in texts() && "每日积分已完成" in texts() }
    }
}
