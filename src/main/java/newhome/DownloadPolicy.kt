package newhome

/** Decides whether a plugin's download is refused (error 1108). */
interface DownloadPolicy {
    fun isBlocked(plugin: DynamicPlugin): Boolean
}
