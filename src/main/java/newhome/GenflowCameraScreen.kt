/*
 * Registers the camera route and shows a capture screen that opens on the lens chosen by the
 * route's frontLens flag. When a photo is captured, its path and whether it came from the front
 * lens are posted to ResultChannel, and then the screen closes.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.common.camera.platform.CameraLens
import cn.evterel.app.feature.common.camera.template.CameraTemplatePot

@Composable
internal fun GenflowCameraScreen(
    appNavigator: AppNavigator,
    lens: CameraLens,
) {
    // The result is posted before close is called, so it is sent before navigation leaves this
    // screen.
    CameraTemplatePot(
        onClose = { appNavigator.close() },
        onCaptured = { photo ->
            ResultChannel.postResult(GenflowCameraResult(photo.path, photo.lens == CameraLens.Front))
            appNavigator.close()
        },
        initialLens = lens,
    )
}

fun NavGraphBuilder.addGenflowCameraRoute(appNavigator: AppNavigator) {
    composable(
        route = NavRoutes.routePattern(CameraRoute),
        arguments = NavRoutes.navArguments(CameraRoute),
    ) { entry ->
        val args = NavRoutes.readArgs(entry, CameraRoute)
        GenflowCameraScreen(
            appNavigator = appNavigator,
            lens = if (args.frontLens) CameraLens.Front else CameraLens.Back,
        )
    }
}
