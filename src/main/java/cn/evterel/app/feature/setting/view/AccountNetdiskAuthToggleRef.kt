package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM

/**
 * 网盘授权开关：转发到 [SettingAccountVM.onNetdiskAuthToggle]
 */
internal fun accountNetdiskAuthToggle(vm: SettingAccountVM): (Boolean) -> Unit = vm::onNetdiskAuthToggle
