package newhome

/** A page's request to open one file (openFile), as the chat web view names it. */
typealias OpenFileRequest = FilePreviewEvent
