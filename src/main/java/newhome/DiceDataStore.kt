/*
 * Builds a Preferences DataStore on Okio file storage whose file sits in the app's filesDir, taken
 * from the context AppContextHolder holds.
 */
package newhome

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.PreferencesSerializer

import java.io.File

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * 基于应用 filesDir 下 amis_dice.preferences_pb 文件的 Preferences DataStore。
 */
fun preferencesDataStore(): DataStore<Preferences> {
    // Each call builds a fresh DataStore; the path lambda is handed over, not called here.
    return PreferenceDataStoreFactory.create(
        OkioStorage(
            fileSystem = FileSystem.SYSTEM,
            serializer = PreferencesSerializer,
            producePath = { dataStorePath() },
        ),
    )
}

fun dataStorePath(): Path {
    // A null context throws IllegalArgumentException, so the holder must be set before the path is
    // first produced.
    val currentApplication: Context = AppContextHolder.context
        ?: throw IllegalArgumentException("KmpApplicationHolder.application must be initialized before using Amis DataStore")
    return File(currentApplication.filesDir, "amis_dice.preferences_pb").absolutePath.toPath()
}
