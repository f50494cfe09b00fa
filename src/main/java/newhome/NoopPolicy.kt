package newhome

/** A download policy that blocks nothing. */
object NoopPolicy : DownloadPolicy {
    override fun isBlocked(plugin: DynamicPlugin): Boolean = false
}
