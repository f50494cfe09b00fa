package newhome

/** The GenFlow notice bar's state: the notice shown, show, click and dismiss (GenflowNoticeHost). */
typealias GenflowNoticeController = SheetRequestState
