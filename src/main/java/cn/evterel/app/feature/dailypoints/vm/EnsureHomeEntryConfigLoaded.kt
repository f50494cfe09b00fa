/*
 * Suspends until HomeActivityEntryConfigStore.ensureLoaded returns, as an extension callable from
 * any coroutine scope.
 */
package cn.evterel.app.feature.dailypoints.vm

import cn.evterel.app.feature.dailypoints.activity.HomeActivityEntryConfigStore
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ensureHomeEntryConfigLoaded() {
    HomeActivityEntryConfigStore.ensureLoaded()
}
