package newhome

/** Reads a file the app ships in its assets ("files/x.zip"); null when it is not there. */
object AssetLoader {
    fun load(path: String): ByteArray? =
        runCatching { AppContextHolder.context?.assets?.open(path)?.use { it.readBytes() } }.getOrNull()
}
