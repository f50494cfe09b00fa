package newhome

/** A notice a host shows itself (GenflowNoticeHost's onPresentationChanged): its request and the bar's two actions. */
data class SheetPresentation(
    val request: GenflowNoticeRequest,
    val onAction: () -> Unit,
    val onDismiss: () -> Unit,
)
