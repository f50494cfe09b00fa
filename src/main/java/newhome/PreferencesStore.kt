/*
 * Builds a Preferences DataStore that stores its data through Okio in one file,
 * app_preferences.preferences_pb, under the app's files directory, using a single-process
 * coordinator. It also declares the string-only key/value interface that the app reads and writes
 * through.
 */
package newhome

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.createSingleProcessCoordinator
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toPath
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a new DataStore. DataStore allows only one active instance per file in a
 * process, so callers should create this once and share it.
 */
fun Context.createPreferencesStore(): DataStore<Preferences> {
    return PreferenceDataStoreFactory.create(
        storage = OkioStorage(
            fileSystem = FileSystem.SYSTEM,
            serializer = PreferencesSerializer,
            coordinatorProducer = { path, _ ->
                createSingleProcessCoordinator(File(path.toString()))
            },
            producePath = {
                File(applicationContext.filesDir, PREFERENCES_FILE_NAME).absolutePath.toPath()
            },
        ),
    )
}

private const val PREFERENCES_FILE_NAME = "app_preferences.preferences_pb"

/** String preferences by key; a missing key reads as "". DataStorePreferencesStore implements it. */
interface PreferencesStore {
    suspend fun writeString(key: String, value: String)

    fun observeString(key: String): Flow<String>

    suspend fun readString(key: String): String
}
