package newhome

/**
 * A GenFlow notice handed to its host to show (the home page shows it above the composer):
 * the [notice], what its button does ([onAction]) and what to call when the host drops it
 * ([onCleared]).
 */
data class GenflowComposerNotice(
    val notice: GenflowNoticeRequest,
    val onAction: () -> Unit,
    val onCleared: (() -> Unit)? = null,
)

/** The notice host's name for the same presentation (GenflowNoticeHost's onPresentationChanged). */
typealias SheetPresentation = GenflowComposerNotice
