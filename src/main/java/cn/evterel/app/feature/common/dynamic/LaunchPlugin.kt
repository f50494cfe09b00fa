/*
 * Launches an installed or installable plugin once the plugins are ready and while pluginMutex is
 * held, with the caller choosing silence and the launch parameters.
 */
package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.sync.withLock

@Suppress("MaxLineLength")
internal suspend fun DynamicPluginManager.launchPlugin(pluginId: String, isSilent: Boolean, launchParameters: Map<String, String>) {
        pluginsReadyGate.await()
        pluginMutex.withLock {
            // The start message is sent under the lock, just before the install-and-launch step
            // begins.
            notifySyncMessage(DynamicSyncMessage.FLOW_LAUNCH_START, pluginId = pluginId)
            // isNecessaryLaunch = true is what makes this a launch rather than the plain install
            // done by installPlugin.
            performInstallFileAndLaunchFor(
                pluginId = pluginId,
                filePath = null,
                retryTimes = 0,
                isSilent = isSilent,
                isNecessaryLaunch = true,
                isFromCustomImpl = true,
                launchParameters = launchParameters,
            )
        }
    }
