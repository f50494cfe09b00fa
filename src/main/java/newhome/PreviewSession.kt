package newhome

/**
 * The span of one visit to the image/video preview page from the home page. [prepare] starts a new
 * one: a send left over from an earlier visit that the home page has not taken is dropped, so it
 * can't go out with this one.
 */
object PreviewSession {
    fun prepare() {
        HomeSendBridge.takePending()
    }
}
