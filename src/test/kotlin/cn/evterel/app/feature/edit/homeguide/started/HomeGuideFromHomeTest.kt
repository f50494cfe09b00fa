package cn.evterel.app.feature.edit.homeguide.started

import cn.evterel.app.feature.common.platform.nextActivity
import cn.evterel.app.feature.common.platform.signInBySms
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.EditStrings
import newhome.EndlessFrames
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ShareServiceProvider
import newhome.UserSessionProvider
import newhome.startAndAgree
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: signed in, home's composer shows the first-use guide at the project chip once; a tap dismisses it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.edit.homeguide.started"])
class HomeGuideFromHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun theRemoteGuideShowsAndIsStoredAsShown() {
        // The bubble's popup polls its position every frame: an endless frame loop.
        EndlessFrames.hold()
        val app = startAndAgree(server)
        await { "登录" in texts() }
        tapText("登录")
        idle(500)
        signInBySms(nextActivity())
        // The guide shows only in a focused window: home's window has focus again once the login page is gone.
        app.windowFocusChanged(true)
        // A new account's profile dialog holds the guide back (HomeGlobalOverlay's guideBlocked) until it is skipped.
        await { "跳过" in texts() }
        tapText("跳过")
        // The bubble (a popup window of its own) shows the remote guide's detail (its title is also the drawer's entry);
        // a tap on it dismisses it at once, well before its three-second hide.
        val detail = runBlocking { getString(EditStrings.getHomeGuideRemoteDetail(Res.string)) }
        await { detail in texts() }
        tapText(detail)
        check(detail !in texts()) { texts() }
        // The bubble's popup laid out and drawn counts as shown (onShown): the store keeps it for this user, so the next
        // visit offers the upload guide instead.
        val uid = KoinPlatform.getKoin().get<UserSessionProvider>().currentAccount()!!.userId
        await { ShareServiceProvider.shareService().getString("edit_home_guide_v1_$uid") == "remote_shown" }
    }
}
