package newhome

/**
 * One change of a site's state: from the server's site events (WebAppSiteSync), the page's
 * notifyWebAppStatusChanged call (WebAppStatusHandler) or the debug panel. remote marks an event
 * that another client produced; anything this client did itself is local.
 */
data class WebAppStatusSource(
    val siteId: String,
    val action: String? = null,
    val status: String? = null,
    val remote: Boolean = false,
    val sessionId: String? = null,
    val versionId: String? = null,
) {
    val isLocal: Boolean
        get() = !remote
}
