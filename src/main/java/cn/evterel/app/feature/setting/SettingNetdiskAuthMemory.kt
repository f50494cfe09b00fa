/*
 * Keeps a per-user netdisk auth switch in an in-memory cache backed by the shared service, storing
 * "1" or "0" under a key built from the user id.
 */
package cn.evterel.app.feature.setting

import newhome.ShareServiceProvider

object SettingNetdiskAuthMemory {
    private val authCache = mutableMapOf<String, Boolean>()

    fun getCachedSwitch(userId: String): Boolean? = authCache[userId]

    suspend fun read(userId: String): Boolean {
        authCache[userId]?.let { return it }
        val persisted = ShareServiceProvider.shareService().getString(buildSwitchKey(userId)) == "1"
        authCache[userId] = persisted
        return persisted
    }

    suspend fun saveSwitch(
        userId: String,
        enabled: Boolean,
    ) {
        // Skips the write when the cached value already matches; an uncached user is always
        // written.
        if (authCache[userId] == enabled) {
            return
        }
        authCache[userId] = enabled
        ShareServiceProvider.shareService().putString(
            buildSwitchKey(userId),
            if (enabled) "1" else "0",
        )
    }

    private fun buildSwitchKey(userId: String) = "setting_netdisk_auth_switch_$userId"
}
