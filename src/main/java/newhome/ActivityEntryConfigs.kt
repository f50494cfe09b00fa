package newhome

/** What the home top bar reads from the activity entry config. */
object ActivityEntryConfigs {
    /** The entry leads to the thirty-day sign-in activity page rather than the daily points sheet. */
    fun isThirtyDaysSignIn(config: HomeEntryConfig): Boolean = config.target is EntryTarget.Link

    fun isBannerEnabled(config: HomeEntryConfig): Boolean = config.bannerAllowed
}
