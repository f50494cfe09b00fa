// Stand-in for the vendor event bus's delivery of a queued event: the bus (not served) has no
// subscribers here, so an event handed to it is dropped.
package newhome

object PendingPostHandler {
    @JvmStatic
    fun handle(event: Any?) {
    }
}
