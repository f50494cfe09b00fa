/*
 * Keeps string values by key in a Preferences DataStore that is created lazily on first use. get
 * reads one snapshot, observe emits that key's value (null when absent) only when it changes, and
 * put writes it within an edit transaction.
 */
package cn.evterel.app.feature.common.amis.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import newhome.preferencesDataStore

class AmisRepertory {

    val dataStore: DataStore<Preferences> by lazy { preferencesDataStore() }

    suspend fun get(key: String): String? {
        // first() takes the current snapshot and then stops collecting.
        val prefs = dataStore.data.first()
        return prefs[stringPreferencesKey(key)]
    }

    fun observe(key: String): Flow<String?> =
        dataStore.data
            .map { prefs -> prefs[stringPreferencesKey(key)] }
            .distinctUntilChanged()

    suspend fun put(key: String, value: String) {
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey(key)] = value
        }
    }
}
