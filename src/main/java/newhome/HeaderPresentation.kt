package newhome

/** A summon category as the panel's header shows it: its value and label. */
data class HeaderPresentation(val value: String, val displayName: String) {
    /** The category's key in the panel's selection: its value. */
    val key: String get() = value
}

/** The summon panel's name for a category. */
typealias EditSummonCategory = HeaderPresentation
