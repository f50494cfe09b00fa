package cn.evterel.app.feature.setting

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.setting.vm.SettingMainVM
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.AuthenticationService
import newhome.KoinSettingModules
import newhome.ProfileModuleKt
import newhome.ScreenNodes.awaitValue as await
import newhome.TestSession
import newhome.TestSignIn
import newhome.UserInfo2
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings main page, its view model made by the settings Koin module: the signed-in account's
 * profile fills the header, and the appearance choice is applied and kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingMainVMTest {
    private val server = DevServer.start()

    private val session = TestSession(UserInfo2("u", "u", "42", "", "", "", "", "", ""))

    private val signIn = TestSignIn(session)

    @Before
    fun start() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin {
            modules(
                module {
                    single<UserSessionProvider> { session }
                    single<AuthenticationService> { signIn }
                },
                ProfileModuleKt.newProfileModule(),
                KoinSettingModules.createKoinModule(),
            )
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun headerShowsTheSignedInProfile() {
        server.state.nickname = "kuku"
        val vm = KoinPlatform.getKoin().get<SettingMainVM>()

        runBlocking { KoinPlatform.getKoin().get<UserProfileStore>().refresh() }

        val state = await { vm.uiState.value.takeIf { it.nickname == "kuku" } }
        assertEquals(true, state.isLoggedIn)
    }

    @Test
    fun appearanceChoiceIsAppliedAndKept() {
        val vm = KoinPlatform.getKoin().get<SettingMainVM>()

        vm.onAppearanceSelected(DarkThemeMode.Dark)

        assertEquals(true, vm.uiState.value.endenseDark)
        assertEquals(DarkThemeMode.Dark, await { runBlocking { readPersistedDarkThemeMode() }.takeIf { it == DarkThemeMode.Dark } })
    }
}
