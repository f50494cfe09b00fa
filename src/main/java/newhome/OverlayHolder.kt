package newhome

/**
 * Where a screen that can show a web page as an overlay registers itself; the genflow host asks
 * [handler] first and opens a full-screen page when it is absent or declines.
 */
object OverlayHolder {
    @Volatile
    var handler: Handler? = null

    fun interface Handler {
        /** True when the overlay was shown. */
        fun handle(request: WebViewOverlayRequest): Boolean
    }
}
