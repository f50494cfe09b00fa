package cn.evterel.app.feature.setting.view

import kotlinx.coroutines.flow.FlowCollector
import newhome.AppNavigator
import newhome.AvatarCropArgs
import newhome.AvatarCropRoute
import newhome.GenflowCameraResult
import newhome.navigate

internal class NavigationCollector(
    private val appNavigator: AppNavigator,
) : FlowCollector<GenflowCameraResult> {
    /**
     * Every emitted photo opens the avatar crop page, so a duplicate result navigates twice.
     */
    override suspend fun emit(value: GenflowCameraResult) {
        // The result's filePath is passed on as the crop page's localPath unchanged.
        appNavigator.navigate(
            route = AvatarCropRoute,
            args = AvatarCropArgs(localPath = value.filePath)
        )
    }
}
