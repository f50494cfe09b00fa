/*
 * Puts a VIP guide config area on the dev server, with copies for the normal and vip_normal
 * identities and a switch node. It then signs in from home and waits until home shows the normal
 * identity's entry and tip. Frames are held while the test runs and released after it.
 */
package cn.evterel.app.feature.home.started

import cn.evterel.app.devserver.putConfigArea
import cn.evterel.app.feature.common.platform.signInFromHome
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: signed in as a non-member (getvipguideidentity), home shows the VIP entry and tip that the config (getsyscfg) gives that identity. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.viptip"])
class VipTipFromHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun homeShowsTheTipForTheServersIdentity() {
        EndlessFrames.hold()
        // Each JSON string is parsed into an object before it is stored under the area's key; the
        // normal copy is the one awaited below.
        server.state.putConfigArea("kuku_vip_guide_area", listOf(
            """{"node_key":"kuku_vip_guide_copy","copies":{"normal":{"entry":"开通会员","tip":"会员送积分"},"vip_normal":{"entry":"我的会员","tip":"会员续费"}}}""",
            """{"node_key":"kuku_vip_guide_switch","generalSwitch":"1"}""",
        ).map { Json.parseToJsonElement(it).jsonObject })
        signInFromHome(server)
        await { "开通会员" in texts() && "会员送积分" in texts() }
    }
}
