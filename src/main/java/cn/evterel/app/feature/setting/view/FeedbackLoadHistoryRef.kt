package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingFeedbackVM

/**
 * 历史反馈加载：转发到 [SettingFeedbackVM.loadHistory]
 */
internal fun feedbackLoadHistory(vm: SettingFeedbackVM): () -> Unit = vm::loadHistory
