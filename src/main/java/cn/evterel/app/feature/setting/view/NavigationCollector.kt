package cn.evterel.app.feature.setting.view

import kotlinx.coroutines.flow.FlowCollector
import newhome.AppNavigator
import newhome.CameraRoute
import newhome.GenflowCameraResult
import newhome.NavigationAction
import newhome.navigate

internal class NavigationCollector(
    private val appNavigator: AppNavigator,
) : FlowCollector<GenflowCameraResult> {
    /**
     * Every emitted result opens the camera route again, so a duplicate result navigates twice.
     */
    override suspend fun emit(value: GenflowCameraResult) {
        // The result's filePath is passed on as imagePath unchanged.
        appNavigator.navigate(
            route = CameraRoute,
            action = NavigationAction(imagePath = value.filePath)
        )
    }
}
