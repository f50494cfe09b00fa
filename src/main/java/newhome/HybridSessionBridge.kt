package newhome

/** The session's app-to-page channel (KukuChatWebView's senders write through it). */
val HybridSession.bridge: FunctionInvoker
    get() = bridgeListener
