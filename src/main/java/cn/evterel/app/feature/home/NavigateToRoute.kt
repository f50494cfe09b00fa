/*
 * Passes the route string straight to the app navigator's navigate call.
 */
package cn.evterel.app.feature.home

import newhome.AppNavigator

fun navigateToRoute(
    appNavigator: AppNavigator,
    route: String,
) {
    appNavigator.navigate(route)
}
