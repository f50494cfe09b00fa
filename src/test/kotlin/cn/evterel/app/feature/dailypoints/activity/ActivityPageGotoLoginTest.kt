package cn.evterel.app.feature.dailypoints.activity

import cn.evterel.app.feature.common.platform.nextActivity
import cn.evterel.app.feature.common.platform.signInBySms
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.SchemaLinkDispatcher
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.webViews
import newhome.startAndAgree
import newhome.bridgeCall
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An activity page's goto_login in the started app: the page (type 106 link, full-screen web view) asks for a sign-in
 * through the bridge; once the start has restored the (empty) session, the passport's login page opens, and after the
 * sign-in the page's callback is answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.activitypage.login"])
class ActivityPageGotoLoginTest : DevServerFixture() {
    @After
    fun stop() {
        EndlessFrames.release()
    }

    @Test
    fun gotoLoginOpensTheLoginPageAndAnswersOnceSignedIn() {
        EndlessFrames.hold()
        startAndAgree(server)
        SchemaLinkDispatcher.dispatchRawUri(
            "sampleapp://sampleapp.example/operation?type=106&url=https%3A%2F%2Fportal.example%2Foperation%2Factivitys%2FsignInAct%2Fmain",
        )
        val page = awaitValue { webViews().firstOrNull() }
        // The page's bridge call, as its script makes it: a main-frame load of a bdwpin:// URL.
        bridgeCall(page, "WPJS_activity", "goto_login")
        // Signed in: the page's callback is answered with success.
        signInBySms(nextActivity()) {
            shadowOf(page).lastEvaluatedJavascript.orEmpty().let { it.contains("window[\"cb\"]") && it.contains("\"errNO\":0") }
        }
    }
}
