/*
 * Compose helpers that watch the home back-stack entry's lifecycle. One clears the display source
 * once home is resumed with the drawer closed, another reports whether home is resumed, and a
 * plain function passes the splash-to-home type to the logger. Both composables stop early when
 * the entry is null or its route is not "home": no effect is launched, or false is returned.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import newhome.HomeDisplaySourceStore
import newhome.VipUbcLogger

/**
 * 首页 entry 处于 [Lifecycle.State.RESUMED] 且抽屉未打开时调用 `tracker.clearSource()`;
 * display source、生命周期或抽屉状态变化时重新执行.
 */
@Composable
fun HomeDisplayEffect(
    tracker: HomeDisplaySourceStore,
    entry: NavBackStackEntry?,
    drawerOpened: Boolean,
) {
    val homeEntry = entry?.takeIf { it.destination.route == "home" } ?: return
    val lifecycleState = homeEntry.lifecycle.currentStateFlow.collectAsState()
    val displaySource = tracker.displaySource.collectAsState()

    // Because displaySource.value is a key, a new source set while home is already resumed
    // restarts the effect, so it is cleared again.
    LaunchedEffect(tracker, displaySource.value, lifecycleState.value, drawerOpened) {
        if (!drawerOpened && lifecycleState.value == Lifecycle.State.RESUMED) {
            tracker.clearSource()
        }
    }
}

/** 首页 entry 当前是否处于 RESUMED 态. */
@Composable
fun isHomeDisplayed(entry: NavBackStackEntry?): Boolean {
    val homeEntry = entry?.takeIf { it.destination.route == "home" } ?: return false
    val lifecycleState = homeEntry.lifecycle.currentStateFlow.collectAsState()
    return lifecycleState.value == Lifecycle.State.RESUMED
}

/** 把开屏进入首页的类型交给 [VipUbcLogger]. */
internal fun reportSplashToHomeType(type: SplashToHomeType) {
    VipUbcLogger.logTypeEvent(type.`getValue$home_release`())
}
