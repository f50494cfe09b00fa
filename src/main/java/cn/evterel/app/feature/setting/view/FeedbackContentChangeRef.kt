package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingFeedbackVM

/**
 * 反馈内容变化：转发到 [SettingFeedbackVM.onContentChange]
 */
internal fun feedbackContentChange(vm: SettingFeedbackVM): (String) -> Unit = vm::onContentChange
