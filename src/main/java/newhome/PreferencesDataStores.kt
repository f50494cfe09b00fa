/*
 * Creates a Preferences DataStore that stores its data through Okio in a file on the system file
 * system.
 */
package newhome

import androidx.datastore.core.DataStore
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * Storage calls the path lambda when it needs the file, converting the string with toPath.
 */
fun createPreferencesDataStore(storagePath: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(
        OkioStorage(
            fileSystem = FileSystem.SYSTEM,
            serializer = PreferencesSerializer,
            producePath = { storagePath.toPath() }
        )
    )
