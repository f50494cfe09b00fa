package newhome

/** The page request [PushCallbacks.onRequest] takes, as the chat web view names it. */
typealias GenflowNativeRequest = GenericRequest
