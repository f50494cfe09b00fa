package newhome

/**
 * What the drawer's header shows from the identity switcher's anchor: the identity [label], whether
 * the switcher opens from it ([labelEnabled]), whether the message-center entry shows
 * ([showLabel]) and whether it carries a red dot ([labelHighlighted]). HomeLeftSider builds it from
 * IdentitySwitcherAnchorState in that order (label, switchEnabled, messageCenterVisible,
 * messageCenterRedDot) and knows it as LeftSiderState.
 */
data class LeftSideUserState(
    val label: String? = null,
    val labelEnabled: Boolean = false,
    val showLabel: Boolean = false,
    val labelHighlighted: Boolean = false,
)

typealias LeftSiderState = LeftSideUserState
