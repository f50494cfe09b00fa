/*
 * Waits until the plugins are ready, then resumes downloading and installing a plugin while
 * holding pluginMutex, so it cannot overlap the other flows that lock the same mutex.
 */
package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.sync.withLock

internal suspend fun DynamicPluginManager.continueDownloadPluginAndInstall(pluginId: String, retryTimes: Int, checkUpgrade: Boolean) { pluginsReadyGate.await()
        // The flags are fixed: always real-silent, not from the custom implementation and with
        // empty launch parameters, so only retryTimes and checkUpgrade come from the caller.
        pluginMutex.withLock { performContinueDownloadPluginAndLaunchFor(
            pluginId = pluginId,
            retryTimes = retryTimes,
            isRealSilent = true,
            isFromCustomImpl = false,
            checkUpgrade = checkUpgrade,
            launchParameters = emptyMap(),
        ) }
    }
