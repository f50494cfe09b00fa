/*
 * Suspends while collecting the avatar crop flow, passing every emitted result through
 * AvatarCropCollector to the account view model.
 */
package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM
import newhome.AvatarCropChannel

/**
 * 监听头像裁剪结果（[AvatarCropChannel]），收到后通知 [SettingAccountVM.onAvatarCropped]
 */
internal suspend fun collectAvatarCrop(vm: SettingAccountVM) {
    AvatarCropChannel.flow.collect(AvatarCropCollector(vm))
}
