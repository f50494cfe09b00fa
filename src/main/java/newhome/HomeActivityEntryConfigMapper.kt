package newhome

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Reads the activity entry config node; a value may come as a boolean, a number or a string. */
object HomeActivityEntryConfigMapper {
    fun map(entry: KukuHomeTopActivityEntry): HomeEntryConfig {
        val url = entry.jumpUrl?.contentOrNull?.trim().orEmpty()
        return HomeEntryConfig(
            isEnabled = entry.entryShow.flag(true),
            bannerAllowed = entry.bannerAllow.flag(true),
            target = if (url.isNotEmpty()) EntryTarget.Link(url) else EntryTarget.Sheet,
            entryType = entry.needLogin.flag(true),
        )
    }

    /** Used when the node is missing or can't be read: the entry opens the daily points sheet. */
    fun default(): HomeEntryConfig = HomeEntryConfig(isEnabled = true, bannerAllowed = true, target = EntryTarget.Sheet, entryType = true)

    private fun JsonPrimitive?.flag(default: Boolean): Boolean =
        when (this?.contentOrNull?.trim()?.lowercase()) {
            null, "" -> default
            "true", "1" -> true
            else -> false
        }
}
