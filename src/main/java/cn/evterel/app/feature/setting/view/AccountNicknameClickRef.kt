package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM

/**
 * 昵称点击：转发到 [SettingAccountVM.onNicknameClick]
 */
internal fun accountNicknameClick(vm: SettingAccountVM): () -> Unit = vm::onNicknameClick
