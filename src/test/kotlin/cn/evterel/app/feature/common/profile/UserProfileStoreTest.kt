/*
 * Runs the profile store against the dev server. Koin supplies a test session and the profile
 * module, and the base URL points at the server. The test loads the profile, saves a switch and a
 * nickname, loads again to see both, then sends a blank nickname. Assertions read the store's
 * profile and, for the switch, the server's own recorded state.
 */
package cn.evterel.app.feature.common.profile

import android.app.Application
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.ProfileModuleKt
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The settings profile loads from the server; a switch and a nickname are saved there, and a refusal
// comes back as a Failure with the server's message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileStoreTest : DevServerFixture() {
    /**
     * Signed-in session that Koin hands to the profile module.
     */
    private val session = TestSession()

    @Test
    fun profileLoadsAndSavesThroughTheServer() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val koin = startKoin {
            modules(module { single<UserSessionProvider> { session } }, ProfileModuleKt.newProfileModule())
        }.koin
        val store = koin.get<UserProfileStore>()

        // refresh returns true once the profile has loaded; the nickname and switch below come
        // from the dev server.
        assertTrue(store.refresh())
        assertEquals("user", store.profile.value.nickname)
        assertTrue(store.profile.value.memoryEnabled)

        assertEquals(SettingsResult.Success.INSTANCE, store.setSwitch(UserProfileSwitch.MEMORY, false))
        // Reads the server's state directly, so this shows the write reached the server.
        assertEquals(false, server.state.switches["memory"])
        assertEquals(SettingsResult.Success.INSTANCE, store.updateNickname("kuku"))
        // Loading again re-reads from the server, so the checks below show what it kept.
        assertTrue(store.refresh())
        assertFalse(store.profile.value.memoryEnabled)
        assertEquals("kuku", store.profile.value.nickname)

        // A blank nickname is refused, and the Failure carries the server's message.
        assertEquals(SettingsResult.Failure("nickname is empty", false), store.updateNickname(" "))
    }
}
