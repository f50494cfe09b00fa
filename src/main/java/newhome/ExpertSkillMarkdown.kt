/*
 * Turns a small Markdown subset into blocks and draws them with Compose. parseMarkdown walks
 * trimmed lines and sorts them into headings, runs of bullet or numbered items, and paragraphs.
 * parseInline splits each of these into plain, bold and link spans. ExpertSkillMarkdownBody then
 * uses splitSections to cut the blocks into heading and body sections, remembers that split for
 * each block list, and puts gaps between sections. Link clicks go through a State that holds the
 * latest callback, so the annotated strings cached by InlineText still call the current lambda
 * after recomposition.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Passed as the font size of body and list text; largePadding is passed as their line height.
 */
private val contentPadding: Dp = 14.dp
val largePadding: Dp = 24.dp
private val sectionSpacing: Dp = 24.dp
val listItemSpacing: Dp = 4.dp
val blockGap: Dp = 24.dp
private val horizontalPadding: Dp = 6.dp
val headingGap: Dp = 12.dp
val markerWidth: Dp = 20.dp

/**
 * Link targets that may become clickable: http, https or mailto schemes (any letter case), or
 * targets that start with '#' or '/'.
 */
private val urlPattern: Regex = Regex("""^(?:(?:https?|mailto):|#|/)""", RegexOption.IGNORE_CASE)
/**
 * One to four '#' followed by whitespace; a line starting "#####" does not match and falls through
 * to a paragraph.
 */
private val headingPattern: Regex = Regex("""^#{1,4}\s+""")
private val bulletPattern: Regex = Regex("""^[-*+]\s+""")
/**
 * Digits, then '.' or ')', then whitespace, for example "3) ".
 */
private val orderedPattern: Regex = Regex("""^\d+[.)]\s+""")
private val boldPattern: Regex = Regex("""\*\*(.+?)\*\*""")
private val linkPattern: Regex = Regex("""\[(.+?)]\((.+?)\)""")

/**
 * Returns blocks in source order; blank lines only separate blocks and never produce one.
 */
fun parseMarkdown(source: String): List<MarkdownBlock> {
    // Normalising CRLF and lone CR to LF first lets one split handle text from any platform.
    val lines = source.replace("\r\n", "\n").replace('\r', '\n').lines()
    val blocks = buildList {
        var index = 0
        while (index < lines.size) {
            val line = lines[index].trim()
            when {
                line.isEmpty() -> index += 1
                headingPattern.find(line) != null -> {
                    // Cannot be null here, because the same find succeeded in the when condition.
                    val match = checkNotNull(headingPattern.find(line))
                    // Heading text without its leading '#' marker
                    add(MarkdownBlock.TextBlock(parseInline(line.removeRange(match.range).toString())))
                    index += 1
                }
                bulletPattern.containsMatchIn(line) -> {
                    val items = buildList {
                        // A run of list items ends at the first blank or non-matching line, so two
                        // bullet groups split by a blank line become two separate BulletList
                        // blocks.
                        while (index < lines.size && bulletPattern.containsMatchIn(lines[index].trim())) {
                            add(parseInline(lines[index].trim().replaceFirst(bulletPattern, "")))
                            index += 1
                        }
                    }
                    add(MarkdownBlock.BulletList(items))
                }
                orderedPattern.containsMatchIn(line) -> {
                    val items = buildList {
                        while (index < lines.size && orderedPattern.containsMatchIn(lines[index].trim())) {
                            // The source number is stripped, and orderedLabel renumbers items from
                            // 1 by position, so "5. a" followed by "9. b" shows as 1. and 2.
                            add(parseInline(lines[index].trim().replaceFirst(orderedPattern, "")))
                            index += 1
                        }
                    }
                    add(MarkdownBlock.OrderedList(items))
                }
                else -> {
                    val paragraph = buildList {
                        while (index < lines.size) {
                            val next = lines[index].trim()
                            // The first line always passes this check, because the outer when
                            // already found it non-empty and not a block start, so index always
                            // advances and the outer loop cannot spin.
                            if (next.isEmpty() || startsBlock(next)) {
                                break
                            }
                            add(next)
                            index += 1
                        }
                    }
                    val spans = parseInline(paragraph.joinToString(" "))
                    // A paragraph made of a single bold span is shown like a heading
                    if (spans.size == 1 && spans.first().isBold) {
                        add(MarkdownBlock.TextBlock(spans))
                    } else if (spans.isNotEmpty()) {
                        add(MarkdownBlock.GroupedBlock(groupListItems(spans)))
                    }
                }
            }
        }
    }
    return blocks
}

/**
 * Every item gets the same bullet whatever its position.
 */
private fun bulletLabel(index: Int): String = "•"

/**
 * Turns a zero-based position into a label: 0 becomes "1.".
 */
private fun orderedLabel(index: Int): String = "${index + 1}."

@Composable
private fun ExpertSkillContentBlock(
    block: MarkdownBlock,
    onLinkClick: State<(String) -> Unit>,
) {
    val colors = rememberExpertSkillColors()
    // TextBlock draws nothing here because splitSections moves every TextBlock into a
    // HeadingSection, so body sections never hold one.
    when (block) {
        is MarkdownBlock.GroupedBlock -> Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(0.dp)) {
            // Each group from groupListItems becomes its own text element, so every bold span
            // starts a new line.
            block.groups.forEach { spans ->
                InlineText(
                    spans = spans,
                    onLinkClick = onLinkClick,
                    color = colors.secondaryColor,
                    fontSize = contentPadding,
                    lineHeight = largePadding,
                )
            }
        }
        is MarkdownBlock.BulletList -> ExpertSkillList(block.items, { bulletLabel(it) }, onLinkClick)
        is MarkdownBlock.OrderedList -> ExpertSkillList(block.items, { orderedLabel(it) }, onLinkClick)
        is MarkdownBlock.TextBlock -> Unit
    }
}

@Composable
private fun ExpertSkillList(
    items: List<List<InlineSpan>>,
    label: (Int) -> String,
    onLinkClick: State<(String) -> Unit>,
) {
    val colors = rememberExpertSkillColors()
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(listItemSpacing)) {
        items.forEachIndexed { index, spans ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                MarsText(
                    text = label(index),
                    modifier = Modifier.width(markerWidth),
                    color = colors.secondaryColor,
                    fontSize = contentPadding,
                    lineHeight = largePadding,
                )
                InlineText(
                    spans = spans,
                    onLinkClick = onLinkClick,
                    color = colors.secondaryColor,
                    fontSize = contentPadding,
                    lineHeight = largePadding,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
fun ExpertSkillMarkdownBody(
    blocks: List<MarkdownBlock>,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    // The State is passed down instead of the lambda, so handlers built inside remembered strings
    // read the newest callback when clicked.
    val onLinkClickState = rememberUpdatedState(onLinkClick)
    // Recomputed only when the blocks list changes.
    val sections = remember(blocks) { splitSections(blocks) }
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        sections.forEachIndexed { sectionIndex, section ->
            val isLast = sectionIndex == sections.lastIndex
            when (section) {
                is MarkdownSection.HeadingSection -> {
                    InlineText(
                        spans = section.block.spans,
                        onLinkClick = onLinkClickState,
                        color = colors.secondaryColor,
                        fontSize = contentPadding,
                        lineHeight = 20.dp,
                        fontWeight = FontWeight.Medium,
                    )
                    // Gaps go only between sections, never after the last one.
                    if (!isLast) {
                        ExpertSkillMarkdownGap(headingGap)
                    }
                }
                is MarkdownSection.BlockSection -> {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(sectionSpacing),
                    ) {
                        section.blocks.forEach { block ->
                            ExpertSkillContentBlock(block, onLinkClickState)
                        }
                    }
                    if (!isLast) {
                        ExpertSkillMarkdownGap(blockGap)
                    }
                }
            }
        }
    }
}

@Composable
fun ExpertSkillMarkdownGap(height: Dp) {
    Box(modifier = Modifier.fillMaxWidth().height(height))
}

@Composable
private fun InlineText(
    spans: List<InlineSpan>,
    onLinkClick: State<(String) -> Unit>,
    color: Color,
    fontSize: Dp,
    lineHeight: Dp,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    val colors = rememberExpertSkillColors()
    // The onLinkClick State is not a key because its value is read at click time. Modifier and
    // fontWeight are not keys because the string does not use them.
    val text = remember(spans, color, colors.primaryColor) {
        buildAnnotatedString(spans, color, colors.primaryColor, onLinkClick)
    }
    MarsTextAnnotated(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        maxLines = Int.MAX_VALUE,
    )
}

private fun buildAnnotatedString(
    spans: List<InlineSpan>,
    color: Color,
    linkColor: Color,
    onLinkClick: State<(String) -> Unit>,
): AnnotatedString = androidx.compose.ui.text.buildAnnotatedString {
    spans.forEach { span ->
        val url = span.url
        when {
            url != null -> {
                // A span that has a url is drawn as a link even if it is also bold. The link text
                // takes linkColor, and a click is passed to handleLinkClick with this span's url.
                val pushed = pushLink(LinkAnnotation.Clickable(url, TextLinkStyles(SpanStyle(color = linkColor))) {
                    handleLinkClick(onLinkClick, url, it)
                })
                // pop(pushed) in finally closes exactly this link, so the spans after it do not
                // inherit the link or its style.
                try {
                    append(span.text)
                } finally {
                    pop(pushed)
                }
            }
            span.isBold -> {
                val pushed = pushStyle(SpanStyle(color = color, fontWeight = FontWeight.SemiBold))
                try {
                    append(span.text)
                } finally {
                    pop(pushed)
                }
            }
            else -> append(span.text)
        }
    }
}

private fun handleLinkClick(
    onLinkClick: State<(String) -> Unit>,
    url: String,
    annotation: LinkAnnotation,
) {
    // Reads the State at click time, so the callback that runs is the one from the latest
    // composition.
    onLinkClick.value(url)
}

// Each bold span starts a new group; the plain spans after it join that group
private fun groupListItems(spans: List<InlineSpan>): List<List<InlineSpan>> {
    // Example: spans [A, **B**, C, **D**] grow to [[A],[],[B,C],[],[D]], and the filter below
    // leaves [[A],[B,C],[D]].
    val groups = mutableListOf(mutableListOf<InlineSpan>())
    spans.forEach { span ->
        if (span.isBold) {
            if (groups.last().isNotEmpty()) {
                groups += mutableListOf<InlineSpan>()
            }
            groups += mutableListOf(span)
        } else {
            groups.last() += span
        }
    }
    return groups.filter { it.isNotEmpty() }
}

// Text blocks stand alone as headings; the blocks between them are grouped together
private fun splitSections(blocks: List<MarkdownBlock>): List<MarkdownSection> {
    val sections = mutableListOf<MarkdownSection>()
    val current = mutableListOf<MarkdownBlock>()

    fun flushCurrent() {
        if (current.isNotEmpty()) {
            sections += MarkdownSection.BlockSection(current.toList())
            current.clear()
        }
    }

    blocks.forEach { block ->
        if (block is MarkdownBlock.TextBlock) {
            flushCurrent()
            sections += MarkdownSection.HeadingSection(block)
        } else {
            current += block
        }
    }
    flushCurrent()
    return sections
}

private fun startsBlock(line: String): Boolean {
    return headingPattern.containsMatchIn(line) ||
        bulletPattern.containsMatchIn(line) ||
        orderedPattern.containsMatchIn(line)
}

/**
 * Scans forward from cursor for the nearest bold or link match. Text between matches collects into
 * plain spans, and unmatched "**" or "[" stay as literal text. Example: "Use **Docs** or
 * [help](/help)" gives plain "Use ", bold "Docs", plain " or ", and link "help" to "/help".
 */
private fun parseInline(text: String): List<InlineSpan> {
    val spans = mutableListOf<InlineSpan>()
    val plain = StringBuilder()
    var cursor = 0

    fun flushPlain() {
        if (plain.isNotEmpty()) {
            spans += InlineSpan(plain.toString())
            plain.clear()
        }
    }

    while (cursor < text.length) {
        val bold = boldPattern.find(startIndex = cursor, input = text)
        val link = linkPattern.find(startIndex = cursor, input = text)
        // A bold match starts with '*' and a link match with '[', so the two can never start at
        // the same index.
        val match = listOfNotNull(bold, link).minByOrNull { it.range.first }
        if (match == null) {
            plain.append(text, cursor, text.length)
            break
        }
        if (match.range.first > cursor) {
            plain.append(text, cursor, match.range.first)
        }
        flushPlain()
        if (match === bold) {
            // Bold content is not parsed again, so link syntax inside a bold span stays literal
            // text.
            spans += InlineSpan(match.groupValues[1], isBold = true)
        } else {
            val label = match.groupValues[1]
            // The target ends at the first ')' after the label.
            val url = match.groupValues[2].trim()
            // Only allowed schemes and relative targets become clickable links
            if (urlPattern.containsMatchIn(url)) {
                spans += InlineSpan(label, url = url)
            } else {
                // A target that is not allowed keeps only its label as plain text, and the target
                // is dropped.
                spans += InlineSpan(label)
            }
        }
        // Resumes just past the consumed match, so each match is read once and the loop always
        // moves forward.
        cursor = match.range.last + 1
    }

    flushPlain()
    return spans
}
