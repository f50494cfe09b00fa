package newhome

/**
 * The home top bar's activity entry, as the "kuku_home_top_activity_entry" config node gives it:
 * whether the entry shows, whether its guide banner may show, where a tap leads, and whether
 * opening it needs a signed-in user ([entryType]).
 */
data class HomeEntryConfig(
    val isEnabled: Boolean,
    val bannerAllowed: Boolean,
    val target: EntryTarget,
    val entryType: Boolean,
)

/** Where a tap on the activity entry leads: a page, or the daily points sheet. */
sealed interface EntryTarget {
    data class Link(val url: String) : EntryTarget

    data object Sheet : EntryTarget
}
