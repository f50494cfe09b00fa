package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM

/**
 * 退出点击：转发到 [SettingAccountVM.onLogoutClick]
 */
internal fun accountLogoutClick(vm: SettingAccountVM): () -> Unit = vm::onLogoutClick
