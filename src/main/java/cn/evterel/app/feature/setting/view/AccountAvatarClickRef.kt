package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM

/**
 * 头像点击：转发到 [SettingAccountVM.onAvatarClick]
 */
internal fun accountAvatarClick(vm: SettingAccountVM): () -> Unit = vm::onAvatarClick
