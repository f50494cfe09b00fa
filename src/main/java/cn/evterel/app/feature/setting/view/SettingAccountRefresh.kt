/*
 * Runs the account view model's refresh from a coroutine context.
 */
package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingAccountVM

internal suspend fun refreshSettingAccount(vm: SettingAccountVM) {
    vm.refresh()
}
