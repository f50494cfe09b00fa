package cn.evterel.app.feature.home.started

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.common.privilege.VipRemainStore
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.webViews
import newhome.bridgeCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the started app: the chat page's WPJS_vip.refresh reloads the user's membership from getgfvipremain, now a member. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.vip"])
class VipRefreshFromPageTest : DevServerFixture() {
    @Test
    fun thePagesRefreshLoadsTheServersMembership() {
        signInFromHome(server)
        val page = awaitValue { webViews().firstOrNull() }
        await { VipRemainStore.dataState.value?.isActive == false }
        // Paid elsewhere (the test's own call: billing is not rebuilt), the page asks the app to refresh.
        server.state.member = true
        bridgeCall(page, "WPJS_vip", "refresh")
        await(extra = { "tier=" + VipRemainStore.dataState.value?.tierCode }) {
            shadowOf(page).lastEvaluatedJavascript.orEmpty().let { it.contains("window[\"cb\"]") && it.contains("\"errNO\":0") } &&
                VipRemainStore.dataState.value?.tierCode == 1
        }
    }
}
