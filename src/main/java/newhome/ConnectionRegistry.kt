package newhome

/** The home page's connections to its chat page, under the name the event forwarders use. */
typealias ConnectionRegistry = HomeWebViewConnections
