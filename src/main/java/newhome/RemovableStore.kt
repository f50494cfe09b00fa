package newhome

/** A PreferencesStore that can also delete a key and list every entry (the download cache needs both). */
interface RemovableStore : PreferencesStore {
    suspend fun removeString(key: String)

    suspend fun readAll(): Map<String, String>
}
