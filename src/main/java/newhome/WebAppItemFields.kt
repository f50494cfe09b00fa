package newhome

/**
 * The site's fields under the names the preview page reads: the site id, the published address
 * (the detail's display_url), the domain prefix (domainUrl: fullDomain is it plus the suffix).
 * The detail carries no address for the code and manage tabs, so those tabs stay empty.
 */
val WebAppItem.siteId: String get() = id
val WebAppItem.siteUrl: String? get() = shareUrl
val WebAppItem.domainPrefix: String get() = domainUrl
val WebAppItem.codeUrl: String? get() = null
val WebAppItem.manageUrl: String? get() = null

/** [url] with the preview token as its `pr_token` query parameter; unchanged without a token. */
fun appendPreviewToken(url: String, token: String?): String {
    if (token.isNullOrBlank()) return url
    val separator = if ('?' in url) '&' else '?'
    return "$url${separator}pr_token=${java.net.URLEncoder.encode(token, "UTF-8")}"
}
