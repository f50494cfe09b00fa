/*
 * Keeps string values in a Preferences DataStore behind the RemovableStore interface, with each
 * text key mapped to a string preference key. Writes and removals go through edit, and reads take
 * the current data.
 */
package cn.evterel.app.foundation.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import newhome.RemovableStore

class DataStorePreferencesStore(
    private val dataStore: DataStore<Preferences>,
) : RemovableStore {
    override suspend fun writeString(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    override fun observeString(key: String): Flow<String> {
        // A missing key emits an empty string rather than null, so absent and empty values look
        // the same.
        return dataStore.data.map { it[stringPreferencesKey(key)] ?: "" }
    }

    override suspend fun removeString(key: String) {
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }

    override suspend fun readString(key: String): String {
        // first takes one snapshot of the data and then stops collecting.
        return dataStore.data.first()[stringPreferencesKey(key)] ?: ""
    }

    override suspend fun readAll(): Map<String, String> {
        val prefs = dataStore.data.first()
        // Every stored entry of any type is returned, keyed by its name, with its value turned
        // into text by toString.
        return prefs.asMap().entries.associate { (prefKey, value) ->
            prefKey.name to value.toString()
        }
    }
}
