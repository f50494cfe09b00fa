/*
 * Keeps a map of plugin id to lifecycle state in a StateFlow, seeded from the store's current
 * plugin list and then updated one id at a time. The suspending setters all go through setState,
 * which holds a mutex and publishes a new copy of the map with compareAndSet. markDownloading and
 * markWaitingDownload skip the mutex and rely only on the compareAndSet retry loop. A plugin that
 * is already USEFUL is left alone unless setState is called with keepUseful set to false.
 */
package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.DynamicPlugin
import newhome.DynamicPluginStore

/**
 * 动态插件状态管理器，负责维护每个动态插件的生命周期状态，
 * 并与动态插件仓库 [DynamicPluginStore] 协同工作，保证状态同步。
 */
class DynamicPluginStateManager(private val store: DynamicPluginStore) {
    private val mutex = Mutex()

    private val mutableStates = MutableStateFlow<Map<String, PluginState>>(emptyMap())

    /** 插件状态对外暴露的只读流。 */
    val states: StateFlow<Map<String, PluginState>> = mutableStates.asStateFlow()

    suspend fun setDownloading(pluginId: String) {
        setState(pluginId, PluginState.DOWNLOADING)
    }

    suspend fun setInstalling(pluginId: String) {
        setState(pluginId, PluginState.INSTALLING)
    }

    suspend fun setDownloadedWaitingInstall(pluginId: String) {
        setState(pluginId, PluginState.DOWNLOADED_WAITING_INSTALL)
    }

    suspend fun setUseful(pluginId: String) {
        setState(pluginId, PluginState.USEFUL, keepUseful = false)
    }

    suspend fun setNone(pluginId: String) {
        setState(pluginId, PluginState.NONE)
    }

    suspend fun resetNone(id: String) {
        setState(id, PluginState.NONE)
    }

    suspend fun initPluginStates(
        predicate: suspend (p: DynamicPlugin) -> Boolean
    ) {
        mutex.withLock {
                // Reads only the store's current plugin list, not later changes, and replaces the
                // whole map, so ids missing from the store lose their state.
                val newStates = store.stateFlow.first().associate {
                    it.id to if (predicate(it)) PluginState.USEFUL else PluginState.NONE
                }
                mutableStates.value = newStates
        }
    }

    internal fun markDownloading(id: String) {
        while (true) {
            val old = mutableStates.value
            // A USEFUL plugin returns here with no write, so it is never moved back to
            // DOWNLOADING.
            if (old[id] == PluginState.USEFUL) return
            val new = old.toMutableMap()
            new[id] = PluginState.DOWNLOADING
            // Fails if another writer replaced the map after it was read, and the loop then
            // retries against the new map.
            if (mutableStates.compareAndSet(old, new)) return
        }
    }

    fun markWaitingDownload(id: String) {
        while (true) {
            val old = mutableStates.value
            // NOTE:如果插件已经可用，则不能被覆盖
            if (old[id] == PluginState.USEFUL) return
            val new = old.toMutableMap()
            new[id] = PluginState.WAITING_DOWNLOAD
            if (mutableStates.compareAndSet(old, new)) return
        }
    }

    suspend fun setState(
        pluginId: String,
        state: PluginState,
        keepUseful: Boolean = true,
    ) {
        mutex.withLock {
            while (true) {
                val old = mutableStates.value
                // For example, if "a" is USEFUL, setDownloading("a") changes nothing, while
                // setState("a", NONE, keepUseful = false) writes NONE.
                if (keepUseful && old[pluginId] == PluginState.USEFUL && state != PluginState.USEFUL) return
                // Builds a new map rather than changing the published one, so collectors see a new
                // value.
                val new = old.toMutableMap()
                new[pluginId] = state
                if (mutableStates.compareAndSet(old, new)) return
            }
        }
    }
}
