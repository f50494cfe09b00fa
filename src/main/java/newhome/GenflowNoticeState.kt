package newhome

/** The chat web view's name for the notice bar's state, [GenflowNoticeController]. */
typealias GenflowNoticeState = GenflowNoticeController
