package newhome

/**
 * File operations of a plugin executor. Only remove and exists are synchronous.
 */
interface PluginFileSystem {
    /** Deletes the file or directory at key; true when nothing is left there. */
    suspend fun loadData(key: String): Boolean

    /** Prepares the install root key for plugin data at version ttl, dropping older versions. */
    suspend fun saveData(key: String, data: String, ttl: Int)

    /** Unpacks the zip archive key into the directory url; true on success. */
    suspend fun fetchRemote(key: String, url: String): Boolean

    /** True when key is a regular file. */
    fun remove(key: String): Boolean

    fun exists(key: String): Boolean
}
