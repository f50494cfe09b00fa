/*
 * Collects image/video preview requests and navigates to the preview destination for each one. It
 * skips the request if the preview route is already current. PreviewSession.prepare runs first,
 * and an IllegalArgumentException from navigation is logged rather than thrown.
 */
package cn.evterel.app.feature.home

import newhome.AppGraph
import newhome.AppNavigator
import kotlinx.coroutines.flow.FlowCollector
import newhome.ImageVideoPreviewArgs
import newhome.ImageVideoPreviewDestination
import newhome.NavRoutes
import newhome.PreviewSession

class HomePreviewCollector(
    private val appNavigator: AppNavigator
) : FlowCollector<ImageVideoPreviewArgs> {
    override suspend fun emit(value: ImageVideoPreviewArgs) {
        val args = value
        openPreviewIfNeeded(args)
    }

    private suspend fun openPreviewIfNeeded(args: ImageVideoPreviewArgs) {
        val currentRoute = appNavigator.navController.currentBackStackEntry?.destination?.route
        // Matching the route pattern means an open preview blocks a new one whatever its
        // arguments.
        if (currentRoute == NavRoutes.routePattern(ImageVideoPreviewDestination)) {
            AppGraph.logger.i(tag = "HomeImageVideoPreview") { "预览页已打开，忽略重复跳转" }
            return
        }
        PreviewSession.prepare()
        try {
            NavRoutes.navigate(appNavigator, ImageVideoPreviewDestination, args)
        } catch (e: IllegalArgumentException) {
            AppGraph.logger.w(tag = "HomeImageVideoPreview") { "打开图文混合预览失败，${e.message}" }
        }
    }
}
