package newhome

/** Where a plugin's package is downloaded to. */
interface DownloadPathProvider {
    fun downloadPath(plugin: DynamicPlugin): String
}
