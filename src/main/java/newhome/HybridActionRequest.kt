package newhome

/** The Kotlin callers' name for the page request [PushCallbacks.onActionRequest] takes. */
typealias HybridActionRequest = ActionRequest
