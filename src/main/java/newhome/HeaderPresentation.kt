package newhome

/** A summon category as the panel's header shows it: its value and label. */
data class HeaderPresentation(val value: String, val displayName: String)
