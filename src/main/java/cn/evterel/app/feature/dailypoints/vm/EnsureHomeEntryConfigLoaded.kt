package cn.evterel.app.feature.dailypoints.vm

import cn.evterel.app.feature.dailypoints.activity.HomeActivityEntryConfigStore
import newhome.CoroutineScope

/**
 * Suspends until HomeActivityEntryConfigStore.ensureLoaded returns.
 */
internal suspend fun CoroutineScope.ensureHomeEntryConfigLoaded() {
    HomeActivityEntryConfigStore.ensureLoaded()
}
