/*
 * Builds the scrolling detail page for one expert or skill item: an identity header (avatar, name
 * and either a usage badge or tag chips), then content sections. The `isSkill` flag selects which
 * section builder and avatar style are used. For skills, a non-blank `description` argument is
 * parsed as markdown and replaces all item-based sections. Prompt clicks report the prompt text
 * and its index through `onUsePrompt`, and markdown link clicks go to `onLinkClick`. Colors come
 * from `rememberExpertSkillColors` in each composable rather than being passed down.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.expertskill.ui.ExpertSkillAvatarFallback as avatarFallback
import newhome.ExpertSkillMarkdownBody as MarkdownBody
import coil3.compose.AsyncImage
import kotlin.math.round

/**
 * Page-level paddings. No top padding is applied, so the header sits right at the top of the
 * scroll area.
 */
private val contentPadding = 18.dp
private val bottomPadding = 24.dp
private val sectionSpacing = 24.dp
private val identitySpacing = 8.dp
/**
 * The full avatar diameter. A skill's icon or tinted image is drawn at `avatarIconSize` inside a
 * circle of this size.
 */
private val avatarSize = 80.dp
private val avatarIconSize = 40.dp
private val avatarFallbackSize = 28.dp
private val nameSpacing = 8.dp
private val tagShape = RoundedCornerShape(6.dp)
private val tagSpacing = 6.dp
private val sectionBottomPadding = 24.dp
private val sectionTitlePadding = 12.dp
private val textHorizontalPadding = 6.dp
private val chipShape = RoundedCornerShape(8.dp)
private val chipHeight = 30.dp
private val flowSpacing = 12.dp
private val buttonShape = RoundedCornerShape(12.dp)
private val promptMinHeight = 40.dp
private val listSpacing = 12.dp
private val buttonIconSpacing = 8.dp
private val buttonIconSize = 12.dp
/**
 * Minimum width of the usage badge, so a short or empty label still takes a stable width under the
 * name.
 */
private val badgeWidth = 72.dp
/**
 * Fixed width of the "1." style numbers in ordered lists, so item texts line up in one column up
 * to two-digit indices.
 */
private val numberWidth = 22.dp

@Composable
internal fun ExpertSkillDetailBody(
    item: ExpertSkillItem,
    description: String?,
    isSkill: Boolean,
    isVerified: Boolean,
    onUsePrompt: (String, Int) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll modifier comes before padding, so the paddings sit inside the scrolling content
    // and scroll with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = contentPadding, end = contentPadding, bottom = bottomPadding),
    ) {
        ExpertSkillDetailIdentity(item, isSkill, isVerified)
        Spacer(modifier = Modifier.height(sectionSpacing))
        // Skills and experts use different section builders. For a skill, a supplied `description`
        // can replace the item sections entirely.
        if (isSkill) {
            ExpertSkillSections(item, description, onUsePrompt, onLinkClick)
        } else {
            ExpertSkillExpertSections(item, onUsePrompt)
        }
    }
}

@Composable
private fun ExpertSkillDetailIdentity(
    item: ExpertSkillItem,
    isSkill: Boolean,
    isVerified: Boolean,
) {
    // Stacks avatar, name and a secondary line, centered. The secondary line is the usage badge
    // for skills, or tag chips for experts only when tags exist.
    val colors = rememberExpertSkillColors()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ExpertSkillDetailAvatar(item, isSkill, isVerified)
        Spacer(modifier = Modifier.height(identitySpacing))
        MarsText(
            text = item.name,
            color = colors.textPrimary,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            lineHeight = 22.dp,
        )
        Spacer(modifier = Modifier.height(nameSpacing))
        if (isSkill) {
            // When the count is unknown the badge keeps its label but is drawn with alpha 0. The
            // row then still takes its height and width, so the name does not shift when a count
            // arrives.
            val usageBadge = usageBadge(item.usageCount)
            MarsText(
                text = usageBadge.label,
                modifier = Modifier
                    .widthIn(min = badgeWidth)
                    .then(if (usageBadge.hidden) Modifier.alpha(0f) else Modifier),
                color = colors.textSecondary,
                fontSize = 12.dp,
                textAlign = TextAlign.Center,
                lineHeight = 17.dp,
            )
        } else if (item.tags.isNotEmpty()) {
            // Tags go in a single non-wrapping Row. Many or long tags are not wrapped onto new
            // lines.
            Row(
                horizontalArrangement = Arrangement.spacedBy(tagSpacing),
                verticalAlignment = Alignment.Top,
            ) {
                item.tags.forEach { tag ->
                    Box(
                        modifier = Modifier
                            .clip(tagShape)
                            .background(colors.chipBackground)
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        MarsText(
                            text = tag,
                            color = colors.textPrimary,
                            fontSize = 12.dp,
                            lineHeight = 14.dp,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps any content under a bold title, with a fixed bottom gap so consecutive sections are evenly
 * spaced.
 */
@Composable
private fun ExpertSkillDetailSection(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val colors = rememberExpertSkillColors()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = sectionBottomPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        MarsText(
            text = title,
            modifier = Modifier.padding(bottom = sectionTitlePadding),
            color = colors.textPrimary,
            fontSize = 14.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 20.dp,
        )
        content()
    }
}

@Composable
private fun ExpertSkillExpertSections(
    item: ExpertSkillItem,
    onUsePrompt: (String, Int) -> Unit,
) {
    // Expert layout. The description section is always shown, even when `item.description` is
    // empty, while the expertise and examples sections appear only when their lists are non-empty.
    val colors = rememberExpertSkillColors()
    ExpertSkillDetailSection("能力使用") {
        MarsText(
            text = item.description,
            modifier = Modifier.padding(horizontal = textHorizontalPadding),
            color = colors.textPrimary,
            fontSize = 14.dp,
            lineHeight = 24.dp,
            maxLines = Int.MAX_VALUE,
        )
    }
    if (item.expertise.isNotEmpty()) {
        ExpertSkillDetailSection("擅长领域") {
            // Expertise chips wrap across lines with equal horizontal and vertical gaps. Each chip
            // is one line high and ellipsizes long text.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(flowSpacing),
                verticalArrangement = Arrangement.spacedBy(flowSpacing),
            ) {
                item.expertise.forEach { expertise ->
                    Box(
                        modifier = Modifier
                            .height(chipHeight)
                            .clip(chipShape)
                            .background(colors.chipBackground)
                            .padding(horizontal = 14.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        MarsText(
                            text = expertise,
                            color = colors.textPrimary,
                            fontSize = 14.dp,
                            lineHeight = 17.dp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
    if (item.examples.isNotEmpty()) {
        ExpertSkillDetailSection("试试这样问我") {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The example index passed to `onUsePrompt` is its position in `item.examples`. A
                // spacer follows every button, including the last.
                item.examples.forEachIndexed { index, example ->
                    ExpertSkillPromptButton(
                        text = example,
                        onClick = { onUsePrompt(example, index) },
                    )
                    Spacer(modifier = Modifier.height(listSpacing))
                }
            }
        }
    }
}

@Composable
private fun ExpertSkillSections(
    item: ExpertSkillItem,
    description: String?,
    onUsePrompt: (String, Int) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // A non-blank `description` argument wins. It is rendered as markdown with no section title,
    // and the early return skips every item-based section.
    if (!description.isNullOrBlank()) {
        // Parsing is remembered per description string, so recomposition reparses only when the
        // text changes.
        val blocks = remember(description) { parseMarkdown(description) }
        MarkdownBody(blocks = blocks, onLinkClick = onLinkClick)
        return
    }
    // Fallback when no description is passed: the item's own description is parsed as markdown
    // under a title, keyed on that text so it is reparsed only when it changes.
    if (item.description.isNotBlank()) {
        val blocks = remember(item.description) {
            parseMarkdown(item.description)
        }
        ExpertSkillDetailSection("能力使用") {
            MarkdownBody(blocks = blocks, onLinkClick = onLinkClick)
        }
    }
    if (item.expertise.isNotEmpty()) {
        ExpertSkillDetailSection("核心能力") {
            // Passing a null callback renders the expertise list as plain, non-clickable text.
            ExpertSkillOrderedList(items = item.expertise, onItemClick = null)
        }
    }
    if (item.examples.isNotEmpty()) {
        ExpertSkillDetailSection("适用问题示例") {
            ExpertSkillOrderedList(items = item.examples, onItemClick = onUsePrompt)
        }
    }
}

@Composable
private fun ExpertSkillDetailAvatar(
    item: ExpertSkillItem,
    isSkill: Boolean,
    isVerified: Boolean,
) {
    // A blank or null URL is treated as no URL, so it falls through to the letter fallback instead
    // of loading an empty image.
    val colors = rememberExpertSkillColors()
    val avatarUrl = item.avatarUrl.takeIf { !it.isNullOrBlank() }
    when {
        // Branch order matters: a verified skill always shows the default skill icon, even if it
        // has an avatar URL.
        isSkill && isVerified -> SkillAvatarCircle {
            Icon(
                imageVector = ExpertSkillIcons.skillDefault(),
                contentDescription = null,
                modifier = Modifier.size(avatarIconSize),
                tint = colors.textPrimary,
            )
        }
        // An unverified skill with a URL shows the image small and tinted inside the chip-colored
        // circle. The image is treated as a monochrome icon rather than a photo.
        isSkill && avatarUrl != null -> SkillAvatarCircle {
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(avatarIconSize),
                colorFilter = ColorFilter.tint(colors.textPrimary),
            )
        }
        // For non-skill items the image fills the whole 80dp circle untinted.
        avatarUrl != null -> AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape),
        )
        else -> avatarFallback(
            text = item.name.take(1),
            backgroundColor = if (isSkill) colors.skillAvatarBackground else colors.avatarBackground,
            textColor = if (isSkill) colors.textSecondary else colors.avatarText,
            fontSize = avatarFallbackSize,
            size = avatarSize,
        )
    }
}

@Composable
private fun SkillAvatarCircle(content: @Composable () -> Unit) {
    val colors = rememberExpertSkillColors()
    // Clipping before the background makes the filled area circular.
    Box(
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape)
            .background(colors.chipBackground),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
private fun ExpertSkillOrderedList(
    items: List<String>,
    onItemClick: ((String, Int) -> Unit)?,
) {
    val colors = rememberExpertSkillColors()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Numbers start at 1 for display, but the callback gets the zero-based index. Tapping the
        // second item reports index 1.
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                MarsText(
                    text = "${index + 1}.",
                    modifier = Modifier.width(numberWidth),
                    color = colors.textSecondary,
                    fontSize = 14.dp,
                    lineHeight = 24.dp,
                )
                // Only the item text is clickable, not the number column. Both branches give the
                // text the remaining row width via weight.
                if (onItemClick == null) {
                    MarsText(
                        text = item,
                        modifier = Modifier.weight(1f),
                        color = colors.textSecondary,
                        fontSize = 14.dp,
                        lineHeight = 24.dp,
                        maxLines = Int.MAX_VALUE,
                    )
                } else {
                    MarsText(
                        text = item,
                        modifier = Modifier
                            .weight(1f)
                            .expertSkillClickable { onItemClick(item, index) },
                        color = colors.textSecondary,
                        fontSize = 14.dp,
                        lineHeight = 24.dp,
                        maxLines = Int.MAX_VALUE,
                    )
                }
            }
        }
    }
}

@Composable
internal fun ExpertSkillPromptButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    // Modifier order matters here. The clip precedes the background so the fill is rounded. The
    // clickable precedes the padding, so the whole button, padding included, reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = promptMinHeight)
            .clip(buttonShape)
            .background(colors.cardBackground)
            .border(1.dp, colors.cardBorder, buttonShape)
            .expertSkillClickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MarsText(
            text = text,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 14.dp,
            lineHeight = 14.dp * 1.75f,
            maxLines = Int.MAX_VALUE,
        )
        // The arrow stays at its fixed size on the right, because the text takes all remaining
        // width through weight.
        Spacer(modifier = Modifier.width(buttonIconSpacing))
        Icon(
            imageVector = ExpertSkillIcons.upRightArrow(),
            contentDescription = null,
            modifier = Modifier.size(buttonIconSize),
            tint = colors.textPrimary,
        )
    }
}

// Counts of ten thousand or more are shown in units of 万 with one decimal.
private fun formatCount(count: Int): String {
    // Example: 12345 becomes 1.2345, times 10 is 12.345, rounds to 12, divided by 10 is 1.2,
    // giving "1.2万". Exactly 10000 gives "1.0", because a Float is printed with its decimal. 99999
    // rounds up to "10.0万".
    if (count >= 10000) {
        return "${round(count / 10000f * 10f) / 10f}万"
    }
    // Counts below ten thousand, negatives included, are printed as plain integers.
    return count.toString()
}

private fun usageBadge(count: Int?): UsageBadge {
    // An unknown count still lays out a placeholder label, but hidden.
    if (count == null) return UsageBadge("0次使用", hidden = true)
    // A zero count gives an empty but visible label. The badge then keeps its minimum width with
    // no text, and no usage phrase is shown.
    if (count == 0) return UsageBadge("", hidden = false)
    return UsageBadge(
        WorkResourcesLogic.formatUsageCount(formatCount(count)),
        hidden = false,
    )
}
