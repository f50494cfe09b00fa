package newhome

import cn.evterel.app.feature.common.inputeditor.Segment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject

/**
 * A queued query's show text taken apart for the composer's editor: its rich input (text and the
 * skill chips picked with "@"; a rich input without chips, which parseRichInput leaves out, by its nodes too) or, when it
 * is plain text, that text alone. Null when blank.
 */
fun parseEditableQuery(showText: String?): List<Segment>? {
    if (showText.isNullOrBlank()) return null
    return RichInputJsonKt.parseRichInput(showText)
        ?: runCatching { (Json.parseToJsonElement(showText).jsonObject["richInputContent"] as JsonArray).mapNotNull(RichInputJsonKt::parseNode) }.getOrNull()
        ?: listOf(Segment.Text(showText))
}

/** The text ahead of the query's first chip; empty when it has no chip. */
fun extractTaskPrefixText(query: List<Segment>): String {
    val firstChip = query.indexOfFirst { it is Segment.Chip }
    return if (firstChip < 0) "" else texts(query.take(firstChip))
}

/** The query's text from its first chip on (all of it when it has none), chips left out. */
fun extractBareQueryText(query: List<Segment>): String =
    texts(query.drop(query.indexOfFirst { it is Segment.Chip }.coerceAtLeast(0)))

/** The query's chips, in order. */
fun extractAtSegments(query: List<Segment>): List<Segment.Chip> = query.filterIsInstance<Segment.Chip>()

private fun texts(segments: List<Segment>): String =
    segments.filterIsInstance<Segment.Text>().joinToString("") { it.text }
