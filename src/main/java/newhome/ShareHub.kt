package newhome

/**
 * The app's shared text storage by key, as the VIP cache uses it: kept in the app settings
 * ([defaultSettings]); a key never written reads as "".
 */
object ShareHub {
    fun shareService(): ShareService = ShareService(defaultSettings())

    class ShareService(private val store: AbstractKeyValueStore) {
        fun read(key: String): String = store.getString(key)

        fun write(key: String, value: String) {
            store.putString(key, value)
        }
    }
}
