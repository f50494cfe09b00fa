package newhome

/** A notice bar a page asks for, as the chat web view names it. */
typealias NoticeRequest = GenflowNoticeRequest
