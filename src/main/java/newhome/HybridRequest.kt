package newhome

/** The Kotlin callers' name for the page request [PushCallbacks.onRequest] takes. */
typealias HybridRequest = GenericRequest
