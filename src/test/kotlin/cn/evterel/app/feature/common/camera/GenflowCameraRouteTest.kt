/*
 * Opens CameraRoute inside a small NavHost whose start destination is a plain text page, with the
 * app's screens registered next to it. The runtime permission request is then driven by hand:
 * Robolectric records the request, and the test delivers the result through
 * onRequestPermissionsResult and checks what the page shows. openCamera must run first in each
 * test, because it assigns the navigator and the activity that refuse and the checks read. Closing
 * returns to the start page, which shows that the camera left the back stack it was pushed on.
 */
package cn.evterel.app.feature.common.camera

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.AppTheme
import newhome.CameraRoute
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.GenflowCameraArgs
import newhome.LocalAppNavigator
import newhome.appScreens
import newhome.navigate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.tapDescription

/**
 * The camera page, opened as the account avatar and the library upload open it (CameraRoute through
 * the app's routes): it asks for the camera permission, a refusal shows the way to the settings,
 * and close returns to the page that opened it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class GenflowCameraRouteTest {
    /**
     * One host per test instance, closed in stop so no composition carries into the next test.
     */
    private val host = ComposeHost()
    /**
     * Assigned inside the composition, so it can only be read after host.show has composed.
     */
    private lateinit var navigator: AppNavigator
    private lateinit var activity: ComponentActivity

    @After
    fun stop() {
        host.close()
    }

    private fun openCamera() {
        // Set before composing, so code that reads the holder during composition finds the
        // application.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        activity = host.show {
            navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                // The "start" page gives the camera a page to return to; appScreens registers the
                // app's routes, CameraRoute among them.
                NavHost(navigator.navController, startDestination = "start") {
                    composable("start") { Text("start page") }
                    appScreens(navigator)
                }
            }
        }
        // Navigating before the start page shows could run before the graph is set on the
        // controller.
        await { "start page" in texts() }
        navigator.navigate(CameraRoute, GenflowCameraArgs())
        // Opening the camera asks for the permission; wait until Robolectric has recorded that
        // request.
        await { shadowOf(activity).lastRequestedPermission != null }
    }

    private fun refuse() {
        val request = shadowOf(activity).lastRequestedPermission
        // The page asks for the camera permission alone.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // Answers through the deprecated Activity callback, which delivers the result straight to
        // the waiting request.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun refusedPermissionPointsToSettingsAndCloseReturns() {
        openCamera()
        refuse()
        await { "去设置" in texts() }
        tapDescription("关闭")
        await { "start page" in texts() }
        // Close popped the camera, leaving the start route on top.
        assertEquals("start", navigator.navController.currentDestination?.route)
    }

    @Test
    fun grantedPermissionShowsTheViewfinderControls() {
        openCamera()
        val request = shadowOf(activity).lastRequestedPermission
        // The shadow application is granted the permission first, so later permission checks agree
        // with the granted answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Texts and descriptions are both searched, since each control may carry either kind of
        // label.
        await { "拍照" in texts() + descriptions() && "切换镜头" in texts() + descriptions() }
        tapDescription("关闭")
        await { "start page" in texts() }
    }
}
