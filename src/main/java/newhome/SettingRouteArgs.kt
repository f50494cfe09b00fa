package newhome

import kotlinx.serialization.Serializable

/** The settings main page's route argument: where it was opened from. */
@Serializable
data class SettingArgs(val source: String = "")

/** The memory pages' route argument (SettingMemoryRoute, MemoryListRoute): where it was opened from. */
@Serializable
data class MemorySettingArgs(val source: String = "")

/** The cache settings page's route argument (SettingCacheRoute): where it was opened from. */
@Serializable
data class SettingCacheArgs(val source: String = "")
