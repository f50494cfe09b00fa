package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingFeedbackVM

/**
 * 展开/收起单条反馈：转发到 [SettingFeedbackVM.onHistoryExpandToggle]
 */
internal fun feedbackHistoryExpandToggle(vm: SettingFeedbackVM): (String) -> Unit = vm::onHistoryExpandToggle
