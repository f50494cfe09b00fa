package newhome

/** A web page that a page on screen asks to show over itself: its address, title and who asked. */
data class WebViewSessionRequest(
    val url: String,
    val title: String = "",
    val source: String = "",
    /** The page's account-cookie choice (null: the store's setting), as WebViewPageContent takes it. */
    val options: Boolean? = null,
)

/**
 * The handler of the screen that shows [WebViewSessionRequest]s now (the web app preview page sets
 * itself here while it is shown and clears it on leaving, as ListenerHolder).
 */
object WebViewSessionRequests {
    @Volatile
    var handler: ((WebViewSessionRequest) -> Boolean)? = null
        private set

    fun setHandler(handler: (WebViewSessionRequest) -> Boolean) {
        this.handler = handler
    }

    fun clear() {
        handler = null
    }
}

typealias ListenerHolder = WebViewSessionRequests
