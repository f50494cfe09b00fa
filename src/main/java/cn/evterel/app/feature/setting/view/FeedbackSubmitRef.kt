package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingFeedbackVM

/**
 * 反馈提交：转发到 [SettingFeedbackVM.onSubmit]
 */
internal fun feedbackSubmit(vm: SettingFeedbackVM): () -> Unit = vm::onSubmit
