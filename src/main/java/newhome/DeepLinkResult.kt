package newhome

/**
 * What a schema handler made of one parsed link (see [SchemaRegistry] and
 * cn.evterel.app.shared.schema.RouterManager): [Route] opens a page, [NoNavigation] was handled
 * without a page change ([NoNavigation.reason] says how), [Unknown] found no handler.
 *
 * The handlers were written against several names for these three results; the nested aliases
 * below ([Navigate], [Handled], [Blocked], [Message], [Unhandled], [Unmatched]) keep those names as
 * the same three results.
 */
sealed class DeepLinkResult {
    /** Navigate to [route]; [rawUri] is the link it came from. */
    open class Route(val route: String, val rawUri: String) : DeepLinkResult() {
        override fun toString(): String = "Route(route=$route, rawUri=$rawUri)"
    }

    /** A [Route] under the names the composer handler uses. */
    class Navigate(url: String, sourceUri: String) : Route(url, sourceUri)

    /** Handled without navigation. */
    open class NoNavigation(val reason: String) : DeepLinkResult() {
        override fun toString(): String = "NoNavigation(reason=$reason)"
    }

    class Handled(reason: String) : NoNavigation(reason)

    class Blocked(reason: String) : NoNavigation(reason)

    class Message(reason: String) : NoNavigation(reason)

    /** No handler took the link. */
    open class Unknown : DeepLinkResult()

    object Unhandled : Unknown()

    object Unmatched : Unknown()
}
