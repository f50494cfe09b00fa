package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.DynamicSnapshot
import kotlinx.serialization.json.Json
import newhome.ShareService
import newhome.WebAppApi2
import newhome.build
import newhome.createPreferencesDataStore

class KmpDynamicDataStore(
    storagePath: String,
    private val preferencesStore: ShareService = createPreferencesDataStore(storagePath),
    private val json: Json = build { ignoreUnknownKeys = true },
) : WebAppApi2 {
    private val mutex = Mutex()
    // All three flows map one stored key, so every write re-emits all three lists.
    private val snapshotFlow: Flow<DynamicSnapshot> = preferencesStore.flow(SNAPSHOT_KEY)
        .map { raw -> parseSnapshot(raw) }

    override val primaryFlow: Flow<List<Any>> = snapshotFlow.map { it.plugins }

    override val secondaryFlow: Flow<List<Any>> = snapshotFlow.map { it.downloadTasks }

    override val tertiaryFlow: Flow<List<Any>> = snapshotFlow.map { it.offlinePackages }

    // Only downloadTasks changes; plugins and offlinePackages are written back as read.
    override suspend fun load(value: (List<Any>) -> List<Any>) {
        updateSnapshot { snapshot ->
            snapshot.copy(downloadTasks = value(snapshot.downloadTasks))
        }
    }

    override suspend fun save(value: (List<Any>) -> List<Any>) {
        updateSnapshot { snapshot ->
            snapshot.copy(plugins = value(snapshot.plugins))
        }
    }

    override suspend fun refresh(value: (List<Any>) -> List<Any>) {
        updateSnapshot { snapshot ->
            snapshot.copy(offlinePackages = value(snapshot.offlinePackages))
        }
    }

    // Blank or malformed input yields an empty snapshot.
    fun parseSnapshot(raw: String?): DynamicSnapshot {
        if (raw.isNullOrBlank()) {
            return DynamicSnapshot()
        }
        // A decode failure falls back to an empty snapshot, so the next update stores that change
        // with the other lists empty.
        return runCatching { json.decodeFromString(DynamicSnapshot.serializer(), raw) }
            .getOrDefault(DynamicSnapshot())
    }

    // Read-modify-write of the stored snapshot, serialized by the mutex.
    private suspend fun updateSnapshot(transform: (DynamicSnapshot) -> DynamicSnapshot) {
        mutex.withLock {
            // Reading the stored value inside the lock, not from the flow, keeps concurrent
            // writers to different lists from overwriting each other's changes.
            val current = parseSnapshot(preferencesStore.getValue(SNAPSHOT_KEY))
            preferencesStore.setValue(SNAPSHOT_KEY, json.encodeToString(DynamicSnapshot.serializer(), transform(current)))
        }
    }

    private companion object {
        const val SNAPSHOT_KEY = "dynamic_snapshot"
    }
}
