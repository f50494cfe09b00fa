package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingFeedbackVM

/**
 * 历史反馈加载更多：转发到 [SettingFeedbackVM.loadMoreHistory]
 */
internal fun feedbackLoadMoreHistory(vm: SettingFeedbackVM): () -> Unit = vm::loadMoreHistory
