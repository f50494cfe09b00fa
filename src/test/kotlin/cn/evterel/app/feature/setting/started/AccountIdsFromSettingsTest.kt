package cn.evterel.app.feature.setting.started

import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: signed in by SMS with 13812345678, the account page shows the profile's
 * 10-digit uk as 账号唯一ID and the phone the session was signed in with, masked, as 手机号.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.ids"])
class AccountIdsFromSettingsTest : HeldFramesFixture() {
    @Test
    fun theAccountPageShowsTheUkAndThePhone() {
        openAccountPage(server)
        await { server.state.uk.toString() in texts() && "138****5678" in texts() }
    }
}
