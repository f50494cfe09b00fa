/*
 * Keeps one JSON-encoded DynamicSnapshot under a single preferences key and exposes its plugins,
 * download tasks and offline packages as three flows. Each flow re-parses the stored string
 * whenever the DataStore emits. The three update methods each apply a caller's transform to one
 * list and route through updateSnapshot, so updates made through this instance run one at a time.
 */
package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.DynamicSnapshot
import kotlinx.serialization.json.Json
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import newhome.DownloadTask
import newhome.DynamicPlugin
import newhome.OfflinePackageInfo
import newhome.DynamicPluginStore
import newhome.createPreferencesDataStore

class KmpDynamicDataStore(
    storagePath: String,
    private val preferencesStore: DataStore<Preferences> = createPreferencesDataStore(storagePath),
    private val json: Json = Json { ignoreUnknownKeys = true },
) : DynamicPluginStore {
    private val mutex = Mutex()
    // A missing key maps to null, which parseSnapshot turns into an empty snapshot, so collectors
    // see empty lists rather than an error.
    private val snapshotFlow: Flow<DynamicSnapshot> = preferencesStore.data.map { it[SNAPSHOT_KEY] }
        .map { raw -> parseSnapshot(raw) }

    override val stateFlow: Flow<List<DynamicPlugin>> = snapshotFlow.map { it.plugins }

    override val eventFlow: Flow<List<DownloadTask>> = snapshotFlow.map { it.downloadTasks }

    override val errorFlow: Flow<List<OfflinePackageInfo>> = snapshotFlow.map { it.offlinePackages }

    // Only the download task list is replaced; plugins and offline packages are written back
    // exactly as read.
    override suspend fun load(value: (List<DownloadTask>) -> List<DownloadTask>) {
        updateSnapshot { snapshot ->
            snapshot.copy(downloadTasks = value(snapshot.downloadTasks))
        }
    }

    override suspend fun save(value: (List<DynamicPlugin>) -> List<DynamicPlugin>) {
        updateSnapshot { snapshot ->
            snapshot.copy(plugins = value(snapshot.plugins))
        }
    }

    override suspend fun refresh(value: (List<OfflinePackageInfo>) -> List<OfflinePackageInfo>) {
        updateSnapshot { snapshot ->
            snapshot.copy(offlinePackages = value(snapshot.offlinePackages))
        }
    }

    // Blank or malformed input yields an empty snapshot.
    fun parseSnapshot(raw: String?): DynamicSnapshot {
        if (raw.isNullOrBlank()) {
            return DynamicSnapshot()
        }
        // Any decode failure falls back to an empty snapshot, so the next update overwrites
        // unreadable stored data.
        return runCatching { json.decodeFromString(dynamicSnapshotSerializer, raw) }
            .getOrDefault(DynamicSnapshot())
    }

    // Read-modify-write of the stored snapshot, serialized by the mutex.
    private suspend fun updateSnapshot(transform: (DynamicSnapshot) -> DynamicSnapshot) {
        mutex.withLock {
            // Reading the current stored value inside the lock, rather than a cached one, means
            // each transform starts from the result of the previous update.
            val current = parseSnapshot(preferencesStore.data.first()[SNAPSHOT_KEY])
            preferencesStore.edit { it[SNAPSHOT_KEY] = json.encodeToString(dynamicSnapshotSerializer, transform(current)) }
        }
    }

    private companion object {
        val SNAPSHOT_KEY = stringPreferencesKey("dynamic_snapshot")
    }
}
