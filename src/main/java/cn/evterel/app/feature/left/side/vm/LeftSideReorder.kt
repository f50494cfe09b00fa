package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import newhome.LeftSidePage
import newhome.PageRange
import newhome.LeftSideProject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import kotlin.math.min

/** Interprets [value] as a flag: either a boolean, or a number counted as set when greater than zero. */
internal fun isFlagSet(value: JsonPrimitive?): Boolean =
    value != null && (value.booleanOrNull ?: ((value.longOrNull ?: 0L) > 0L))

/** Splits [totalCount] into page windows of [pageSize] to refetch visible pages, clamping the final window. */
internal fun buildPageRanges(totalCount: Int, pageSize: Int = 100): List<PageRange> {
    // pageSize 0 would otherwise never advance offset and loop forever.
    if (totalCount <= 0 || pageSize <= 0) return emptyList()
    return buildList {
        var offset = 0
        while (offset < totalCount) {
            // E.g. totalCount 250 gives (0,100), (100,100), (200,50).
            add(PageRange(offset = offset, limit = min(pageSize, totalCount - offset)))
            offset += pageSize
        }
    }
}

/** Refetches the first [currentCount] items page by page, stopping at the first short page, de-duped by [keyOf]. */
internal suspend fun <T> refetchLoadedPages(
    currentCount: Int,
    keyOf: (T) -> Any,
    fetchPage: suspend (offset: Int, limit: Int) -> LeftSidePage<T>
): LeftSidePage<T> {
    val all = mutableListOf<T>()
    var hasMore = false
    // currentCount 0 fetches nothing and returns an empty page with hasMore false.
    for (range in buildPageRanges(totalCount = currentCount)) {
        val page = fetchPage(range.offset, range.limit)
        all += page.items
        hasMore = page.hasMore
        // A short page ends the loop; hasMore is the last fetched page's value.
        if (page.items.size < range.limit) break
    }
    // distinctBy keeps the first item for each key.
    return LeftSidePage(all.distinctBy(keyOf), hasMore)
}

/** Chats take precedence over automations; null when the project has neither. */
internal fun resolveSessionType(project: LeftSideProject): LeftSideSessionType? = when {
    project.chats.isNotEmpty() -> LeftSideSessionType.CHAT
    project.automations.isNotEmpty() -> LeftSideSessionType.AUTOMATION
    else -> null
}
