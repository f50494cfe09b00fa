/*
 * Silently installs a plugin without requiring a launch, once the plugins are ready and while
 * pluginMutex is held.
 */
package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.sync.withLock

@Suppress("MaxLineLength")
internal suspend fun DynamicPluginManager.installPlugin(pluginId: String) {
        pluginsReadyGate.await()
        pluginMutex.withLock {
            // The start message is sent inside the lock, so listeners get it only once this flow
            // owns the mutex.
            notifySyncMessage(DynamicSyncMessage.FLOW_LAUNCH_START, pluginId = pluginId)
            // Passes no file path and zero retries, and differs from launchPlugin only in
            // isNecessaryLaunch = false, forced silence and empty launch parameters.
            performInstallFileAndLaunchFor(
                pluginId = pluginId,
                filePath = null,
                retryTimes = 0,
                isSilent = true,
                isNecessaryLaunch = false,
                isFromCustomImpl = true,
                launchParameters = emptyMap(),
            )
        }
    }
