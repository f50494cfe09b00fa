package newhome

/** A chat status frame the page reports (chat.onStatusChange), as the chat web view names it. */
typealias GenflowUpdate = GenflowChatStatusUpdate
