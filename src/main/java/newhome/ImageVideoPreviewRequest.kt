package newhome

/** The chat page's image/video preview request, as KukuChatWebView hands it on. */
typealias ImageVideoPreviewRequest = OpenPreviewRequest
