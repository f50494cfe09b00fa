/*
 * Runs the real app screens in a ComposeHost with a DevServer and a fake media provider. Koin
 * holds a test session, the account view model, the profile module and the picker. The test goes
 * from the account settings page, through the album picker sheet, to the avatar crop route. The
 * crop route's argument is caught by a navigation listener rather than read on screen. Media
 * permissions are granted before the sheet opens, so it can list the provider's rows.
 */
package cn.evterel.app.feature.common.picker

import android.Manifest
import newhome.showAppScreens
import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.setting.vm.SettingAccountVM
import cn.evterel.app.foundation.network.NetworkContext
import newhome.AccountSettingsArgs
import newhome.AccountSettingsFeature
import newhome.AppContextHolder
import newhome.AvatarCropRoute
import newhome.ComposeHost
import newhome.NavRoutes
import newhome.PickerModuleFactory
import newhome.ProfileModuleKt
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import newhome.ScreenNodes.await
import newhome.ScreenNodes.owned
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.tapAt

/**
 * The account page's "choose from album" opens the generation-flow picker sheet over the device's media; a photo
 * picked and confirmed opens the avatar crop page with that photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class GenflowImagePickerSheetTest {
    private val server = DevServer.start()
    private val host = ComposeHost()

    /**
     * Tears down what the test set up: the host, the server, Koin and the shared application
     * holder, so the next test can start Koin and set the holder again.
     */
    @After
    fun stop() {
        host.close()
        server.stop()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun albumPickOpensTheAvatarCropWithThePickedPhoto() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(PickerVMsTest.FakeMediaProvider::class.java, "media")
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The view model is captured when Koin builds it, so the test can call onAvatarClick
        // directly instead of tapping the avatar.
        lateinit var account: SettingAccountVM
        startKoin {
            modules(module {
                single<UserSessionProvider> { TestSession(SessionUserInfo("baidu_u", "baidu_u", "1", "", "", "u", "", "", "")) }
                viewModel { SettingAccountVM().also { account = it } }
            }, ProfileModuleKt.newProfileModule(), PickerModuleFactory.toDefinition(PickerModule()))
        }
        val navigator = host.showAppScreens()
        var cropped: String? = null
        // The listener fires on every navigation; only the avatar crop destination records
        // localPath from its typed arguments.
        navigator.navController.addOnDestinationChangedListener { controller, destination, _ ->
            if (destination.route == NavRoutes.routePattern(AvatarCropRoute)) {
                cropped = NavRoutes.readArgs(controller.currentBackStackEntry!!, AvatarCropRoute).localPath
            }
        }
        navigator.navigate(AccountSettingsFeature.INSTANCE, AccountSettingsArgs("sidebar"))
        await { "账号设置" in texts() }

        account.onAvatarClick()
        await { "从相册选择" in texts() }
        tapText("从相册选择")
        // Three preview buttons mean the grid has loaded rows from the fake provider.
        await { previewButtons().size >= 3 }

        // A tap on the first cell (away from its preview button) picks it; the bar then confirms it.
        val (owner, preview) = previewButtons().first()
        // A tap on the preview button would open the preview instead. The tap point is therefore
        // the button's bounds shifted two widths left and two heights up, which lands inside the
        // cell but off the button.
        tapAt(owner, preview.boundsInRoot.translate(-preview.boundsInRoot.width * 2, -preview.boundsInRoot.height * 2).center)
        await { texts().any { it.endsWith("(1)") } }
        // The confirm label ends with the selected count, which is (1) after one pick.
        tapText(texts().first { it.endsWith("(1)") })

        // The crop page opens with the photo (and, as the fake provider serves no bytes, closes again).
        await { cropped != null }
        // The crop page receives the picked row's content Uri (id 1), not a file path.
        assertEquals("content://media/external/images/media/1", cropped)
    }

    private fun previewButtons() = owned().filter { (_, n) ->
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("preview_image")
    }
}
