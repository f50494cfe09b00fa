package newhome

/** The page request [PushCallbacks.onActionRequest] takes, as the chat web view names it. */
typealias GenflowActionRequest = ActionRequest
