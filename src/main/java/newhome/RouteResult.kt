package newhome

/** An offline mapping a URL resolved to: the package's root folder and the matching candidate. */
data class RouteResult(val rootDir: String, val candidate: OfflineCandidate)
