package newhome

/** The chat web view's name (KukuChatWebView) for the genflow page's listener, [PushCallbacks]. */
typealias GenflowHybridListener = PushCallbacks
