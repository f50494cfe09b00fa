package cn.evterel.app

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import cn.evterel.app.feature.home.openLongImagePreview
import java.io.File
import newhome.AboutFeature
import newhome.AvatarCropArgs
import newhome.AvatarCropRoute
import newhome.DevServerFixture
import newhome.NavRoutes
import newhome.NavigatorHolder
import newhome.ScreenNodes
import newhome.ScreenNodes.idle
import newhome.navigate
import newhome.startAndAgree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every route the app's NavHost registers (AppScreens and the graphs it calls) opens from the started
 * app: past the privacy consent, each destination is opened as the app opens it (its default
 * arguments; the avatar crop and the long image preview with what their callers hand them: a photo
 * file), shows its own content over home without an exception, and goes back to home. Then a link handed
 * to the running activity opens its page.
 */
// Its own sandbox, as MainActivityStartTest: the start sets up per-process objects.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.routesweep"])
class AppRoutesSweepTest : DevServerFixture() {
    private fun destinations(d: NavDestination): List<NavDestination> =
        if (d is NavGraph) d.flatMap { destinations(it) } else listOf(d)

    @Test
    fun everyRegisteredRouteOpensFromTheStartedApp() {
        val activity = startAndAgree(server)
        idle(2000)
        val navigator = NavigatorHolder.INSTANCE.navigator!!
        val controller = navigator.navController
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val homeNodes = ScreenNodes.nodes().size
        val failures = mutableListOf<String>()
        val routes = destinations(controller.graph).mapNotNull { it.route }
            .filter { it != "splash" && it != "home" && !it.startsWith("router/demo") }
        check(routes.size >= 30) { routes }
        routes.forEach { pattern ->
            val route = pattern.substringBefore('?')
            try {
                when (route) {
                    // The crop page reads the photo off the main thread: its buttons show once it is drawn.
                    AvatarCropRoute.route -> {
                        navigator.navigate(AvatarCropRoute, AvatarCropArgs(localPath = photo.path))
                        ScreenNodes.await { "完成" in ScreenNodes.texts() || controller.currentDestination?.route == "home" }
                    }
                    "feature-common/share/long-image-preview" -> navigator.openLongImagePreview(photo.path)
                    else -> navigator.navigate(route)
                }
                // A page may draw once work off the main thread is done (slow under load); the checks below say what is missing.
                runCatching { ScreenNodes.await { controller.currentDestination?.route == pattern && ScreenNodes.nodes().size > homeNodes } }
                idle(1500)
                val shown = controller.currentDestination?.route
                if (shown != pattern) failures += "$route: shows $shown"
                else if (ScreenNodes.nodes().size <= homeNodes) failures += "$route: nothing drawn over home"
                controller.popBackStack("home", false)
                idle(500)
            } catch (e: Throwable) {
                failures += "$route: $e"
            }
        }
        assertEquals("", failures.joinToString("\n"))

        // A link handed to the running activity (onNewIntent) goes through the app's dispatch to its page.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://sampleapp.example/link?type=116")))
        idle(1500)
        assertEquals(NavRoutes.routePattern(AboutFeature.INSTANCE), controller.currentDestination?.route)
    }
}
