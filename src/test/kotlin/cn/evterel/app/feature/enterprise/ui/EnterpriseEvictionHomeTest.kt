package cn.evterel.app.feature.enterprise.ui

import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.feature.common.core.AccountLoginGate
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AboutFeature
import newhome.AccountCredentials
import newhome.DevServerFixture
import newhome.DropTarget
import newhome.EndlessFrames
import newhome.NavigatorHolder
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import newhome.SettingAboutArgs
import newhome.TestUser
import newhome.startAndAgree
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app root's EnterpriseIdentityGlobalEffectsHost in the started app: a user working in an enterprise is removed
 * from it (the control stream's enterprise_member frame); the identity falls back to personal, the app goes back
 * to home and tells the user, one toast after the other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.eviction"])
class EnterpriseEvictionHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun removedFromTheEnterpriseGoesHomeAndSaysSo() {
        EndlessFrames.hold()
        // Unpaused, each vsync moves the clock on, and a toast's 3 s would run out within one wait step.
        ShadowChoreographer.setPaused(true)
        server.state.enterprises[7L] = DevEnterprise("星河科技", "团队版", 0L, 10, 9)
        startAndAgree(server)
        val koin = KoinPlatform.getKoin()
        val store = koin.get<EnterpriseIdentityStore>()
        runBlocking {
            // The user worked in the enterprise last time: signing in restores that identity.
            koin.get<EnterpriseIdentityPreferences>().write(TestUser.userId, DropTarget.Team("7"))
            koin.get<AccountLoginGate>().commitLogin(TestUser, { AccountCredentials("bduss", null, "1") }, false)
        }
        await { store.readyState()?.currentCid == "7" }
        val navigator = NavigatorHolder.INSTANCE.navigator!!
        navigator.navigate(AboutFeature.INSTANCE, SettingAboutArgs(false))
        await { navigator.navController.currentDestination?.route != "home" }

        await { server.streams.all().isNotEmpty() }
        synchronized(server.state) { server.state.enterprises.remove(7L) }
        server.streams.broadcast("panel", "enterprise_member", buildJsonObject { put("scene_id", 3); put("cid", "7") })

        await { navigator.navController.currentDestination?.route == "home" && "您已被移出企业" in texts() }
        await { store.readyState()?.currentCid == null && "您已进入个人版" in texts() }
    }
}
