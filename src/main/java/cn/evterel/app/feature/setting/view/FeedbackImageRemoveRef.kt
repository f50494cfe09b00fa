package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingFeedbackVM

/**
 * 反馈图片移除：转发到 [SettingFeedbackVM.onImageRemove]
 */
internal fun feedbackImageRemove(vm: SettingFeedbackVM): (String) -> Unit = vm::onImageRemove
