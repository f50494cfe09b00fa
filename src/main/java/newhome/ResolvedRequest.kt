package newhome

/**
 * One web view request after resolving: the URL to load, the offline bundle that serves it, and
 * the headers and cookies to add. [target] is set once a resolver has settled the request.
 */
data class ResolvedRequest(
    val url: String,
    val offlineBundle: OfflineBundle? = null,
    val customHeaders: Map<String, String> = emptyMap(),
    val cookies: Map<String, String> = emptyMap(),
    val originalHost: String? = null,
    val target: String? = null,
)
