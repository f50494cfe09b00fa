/*
 * Adapts a flow of avatar crop results into view-model calls, handing each result's cropped file
 * to the account settings view model.
 */
package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM
import kotlinx.coroutines.flow.FlowCollector
import newhome.AvatarCropResult

/**
 * 头像裁剪结果收集器，接收 [AvatarCropChannel] 中的裁剪结果并转发到 [SettingAccountVM]
 */
internal class AvatarCropCollector(
    private val vm: SettingAccountVM,
) : FlowCollector<AvatarCropResult> {
    override suspend fun emit(value: AvatarCropResult) {
        vm.onAvatarCropped(value.croppedFile)
    }
}
