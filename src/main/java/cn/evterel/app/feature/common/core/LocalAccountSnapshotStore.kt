package cn.evterel.app.feature.common.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.AbstractKeyValueStore
import newhome.defaultSettings

/**
 * Keeps the signed-in account's nickname and avatar on the device, so a restart shows them before
 * the profile is fetched again. AccountLoginGate saves it after a login, AccountStateStore clears it
 * on logout; [preload] reads it at start-up and the authentication service takes it once while it
 * restores the session.
 */
object LocalAccountSnapshotStore {
    private const val KEY = "local_account_snapshot"

    private val store: AbstractKeyValueStore get() = defaultSettings()

    @Suppress("UNCHECKED_CAST")
    private val serializer = LocalAccountSnapshot.Serializer.INSTANCE as KSerializer<LocalAccountSnapshot>

    @Volatile
    private var pending: LocalAccountSnapshot? = null

    fun preload() {
        pending = read()
    }

    /** The snapshot preload found, once; later calls get null. */
    fun takePendingSnapshot(): LocalAccountSnapshot? {
        val snapshot = pending
        pending = null
        return snapshot
    }

    fun save(snapshot: LocalAccountSnapshot) {
        store.putString(KEY, Json.encodeToString(serializer, snapshot))
    }

    fun clear() {
        pending = null
        store.putString(KEY, "")
    }

    private fun read(): LocalAccountSnapshot? {
        val text = store.getString(KEY).takeIf { it.isNotBlank() } ?: return null
        // A snapshot that no longer parses counts as none.
        return runCatching { Json.decodeFromString(serializer, text) }.getOrNull()
    }
}
