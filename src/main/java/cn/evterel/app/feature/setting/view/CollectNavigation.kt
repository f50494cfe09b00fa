/*
 * Collects ResultChannel's camera results, each one opening the avatar crop page via
 * NavigationCollector.
 */
package cn.evterel.app.feature.setting.view

import newhome.AppNavigator
import newhome.ResultChannel

internal suspend fun collectNavigation(appNavigator: AppNavigator) {
    ResultChannel.flow.collect(NavigationCollector(appNavigator = appNavigator))
}
