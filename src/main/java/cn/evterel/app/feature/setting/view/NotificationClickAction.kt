/*
 * Exposes the view model's notification click handler as a bound callback.
 */
package cn.evterel.app.feature.setting.view

import cn.evterel.app.feature.setting.vm.SettingMainVM

internal fun notificationClickAction(vm: SettingMainVM): () -> Unit = vm::onNotificationClick
