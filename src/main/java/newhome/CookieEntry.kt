package newhome

/** One cookie write for the WebView store: the page [url] it belongs to and its Set-Cookie [cookie] text. */
data class CookieEntry(
    val url: String,
    val cookie: String,
)
