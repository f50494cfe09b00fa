/*
 * Runs the same locked resume flow as continueDownloadPluginAndInstall, except that the caller
 * chooses silence and launch parameters and the call is marked as coming from the custom
 * implementation.
 */
package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.sync.withLock

@Suppress("MaxLineLength", "MagicNumber")
internal suspend fun DynamicPluginManager.continueDownloadPluginAndLaunch(
        pluginId: String,
        retryTimes: Int,
        isSilent: Boolean,
        checkUpgrade: Boolean,
        launchParameters: Map<String, String>,
    ) {
        // The wait comes before the lock, so callers blocked on readiness never hold pluginMutex.
        pluginsReadyGate.await()
        // Serialises this flow with the install, launch and other resume flows that share
        // pluginMutex.
        pluginMutex.withLock {
            performContinueDownloadPluginAndLaunchFor(
                pluginId = pluginId,
                retryTimes = retryTimes,
                isRealSilent = isSilent,
                isFromCustomImpl = true,
                checkUpgrade = checkUpgrade,
                launchParameters = launchParameters,
            )
        }
    }
