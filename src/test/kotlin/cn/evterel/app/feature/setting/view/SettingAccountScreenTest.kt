/*
 * Drives the account page alone, without going through home. openAccountPage points the app
 * context and the network layer at the dev server and sets the server's nickname. It binds a fixed
 * TestSession and SettingAccountVM in Koin next to the profile module, shows the app's screens and
 * navigates to AccountSettingsFeature. The test then writes a real PNG file and navigates straight
 * to the crop route with it, as the camera or album would hand a photo on. It passes once the
 * server holds an avatar URL and the account page is showing again.
 */
package cn.evterel.app.feature.setting.view

import android.app.Application
import newhome.showAppScreens
import android.graphics.Bitmap
import java.io.File
import cn.evterel.app.feature.setting.vm.SettingAccountVM
import cn.evterel.app.foundation.network.NetworkContext
import newhome.AccountSettingsArgs
import newhome.AccountSettingsFeature
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.AvatarCropArgs
import newhome.AvatarCropRoute
import newhome.ComposeHost
import newhome.DevServerFixture
import newhome.ProfileModuleKt
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import newhome.navigate
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tapText

/**
 * The account page, opened as the drawer opens it (AccountSettingsFeature through the app's routes), shows the
 * server's profile, and a cropped photo becomes the avatar on the server (its logout: SettingMainScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class SettingAccountScreenTest : DevServerFixture() {
    private val host = ComposeHost()
    /**
     * The page is expected to show this session's "baidu_u". The displayed name comes from the
     * server's nickname set in openAccountPage.
     */
    private val session = TestSession(SessionUserInfo("baidu_u", "baidu_u", "1", "", "", "u", "", "", ""))

    @After
    fun stop() {
        host.close()
    }

    /** A photo (as the camera or album hands it on) opens the crop page; 完成 uploads the crop as the avatar. */
    @Test
    fun croppedPhotoBecomesTheAvatar() {
        val navigator = openAccountPage()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        // A real 60 x 90 PNG, so the crop page has a decodable image to crop and upload.
        photo.outputStream().use { Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        navigator.navigate(AvatarCropRoute, AvatarCropArgs(photo.path, ""))
        await { "完成" in texts() }
        tapText("完成")
        // Seeing 退出登录 again shows the crop page has returned to the account page after the upload.
        await { server.state.avatarUrl.isNotEmpty() && "退出登录" in texts() }
    }

    private fun openAccountPage(): AppNavigator {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Set before Koin starts and the page shows, so the first profile request already answers
        // "Kuku".
        server.state.nickname = "Kuku"
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                viewModel { SettingAccountVM() }
            }, ProfileModuleKt.newProfileModule())
        }
        val navigator = host.showAppScreens()

        navigator.navigate(AccountSettingsFeature.INSTANCE, AccountSettingsArgs("sidebar"))
        // Waiting for both texts makes sure the profile request has answered before the test
        // navigates onward.
        await { "Kuku" in texts() && "baidu_u" in texts() }
        return navigator
    }
}
