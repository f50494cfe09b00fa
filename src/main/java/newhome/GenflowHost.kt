package newhome

/** The chat web view's name (KukuChatWebView) for the host's side of the genflow bridge, [FeatureHooks]. */
typealias GenflowHost = FeatureHooks
