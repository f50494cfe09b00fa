package newhome

/** The app's persistent key-value storage (its default settings file). */
object AppStorage {
    fun store(): AbstractKeyValueStore = defaultSettings()
}
