package newhome

/** Hands out the app's key-value settings store (the one [defaultSettings] opens). */
object ShareServiceProvider {
    @JvmStatic
    fun shareService(): AbstractKeyValueStore = defaultSettings()
}
