package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM

/**
 * 账号管理点击：转发到 [SettingAccountVM.onAccountManagerClick]
 */
internal fun accountManagerClick(vm: SettingAccountVM): () -> Unit = vm::onAccountManagerClick
