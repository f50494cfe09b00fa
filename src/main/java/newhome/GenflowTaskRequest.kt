package newhome

/** The page request [PushCallbacks.onCommandRequest] takes, as the chat web view names it. */
typealias GenflowTaskRequest = CommandRequest
