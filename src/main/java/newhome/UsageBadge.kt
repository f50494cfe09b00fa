package newhome

/** The usage line under a skill's name on its detail page; [hidden] keeps its place but draws nothing. */
internal data class UsageBadge(val label: String, val hidden: Boolean)
