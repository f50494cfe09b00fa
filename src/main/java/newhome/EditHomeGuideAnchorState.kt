package newhome

/**
 * What the home guide host hands its anchors: the guide to show now ([bubble], null for none) and
 * the callbacks that report it shown or dismissed to the guide's view model.
 */
class EditHomeGuideAnchorState(
    val bubble: EditHomeGuideDisplay?,
    val onShown: () -> Unit,
    val onDismiss: () -> Unit,
)
