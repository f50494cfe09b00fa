package newhome

/** Finds the offline package file that answers a URL, or null. */
fun interface OfflineResourceResolver {
    fun resolve(url: String): OfflineEntry?
}
