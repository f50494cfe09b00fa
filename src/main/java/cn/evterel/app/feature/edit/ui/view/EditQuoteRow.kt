/*
 * Renders a horizontal, scrollable strip of quote chips, each showing a quote's selected text and
 * a remove button that passes that quote to onRemove. EditQuoteRow skips empty lists, measures the
 * available width with BoxWithConstraints and hands the list to QuoteRowContent. QuoteRowContent
 * owns the scroll state and builds the close icon once per pair of gradient colors.
 * buildQuoteItems lays out the chips: one quote fills the width, while several get capped widths.
 * When the list grows, the row animates to its last item.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.IconFactory
import newhome.LocalStateProvider
import newhome.MarsText
import newhome.QuoteIcon
import newhome.QuoteItem
import newhome.closeIcon
import newhome.gradientEnd
import newhome.gradientStart
import newhome.ThemeColors

@Composable
fun EditQuoteRow(
    quotes: List<QuoteItem>,
    onRemove: (QuoteItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no quotes nothing is composed, so the modifier is never applied and the row takes no
    // space.
    if (quotes.isEmpty()) return

    val themeColors = LocalStateProvider.localState.current
    // Decides chip sizing in buildQuoteItems, where one quote spans the row and two or more share
    // it.
    val isMultiple = quotes.size > 1

    BoxWithConstraints(modifier = modifier) {
        QuoteRowContent(quotes, isMultiple, themeColors, onRemove)
    }
}

@Composable
private fun BoxWithConstraintsScope.QuoteRowContent(
    quotes: List<QuoteItem>,
    isMultiple: Boolean,
    themeColors: ThemeColors,
    onRemove: (QuoteItem) -> Unit
) {
    // Subtracts the 12dp horizontal content padding on both sides, so a lone chip fits exactly;
    // for example, a 360dp maxWidth gives a 336dp chip.
    val contentWidth = maxWidth - 24.dp
    val state = rememberLazyListState()
    // Starts at the size seen on first composition, so the effect's first run finds no growth and
    // does not scroll.
    var lastCount by remember { mutableStateOf(quotes.size) }

    // Scroll to the newest quote only when one was added
    LaunchedEffect(quotes.size) {
        // Only growth scrolls: going from 2 to 3 quotes animates to index 2, while going from 3 to
        // 2 just records the new size.
        if (quotes.size > lastCount) {
            state.animateScrollToItem(quotes.size - 1)
        }
        // Updated after the comparison so the next size change is measured against this one.
        lastCount = quotes.size
    }

    val deleteColor = LocalStateProvider.localState.current.gradientStart
    val deleteColorEnd = LocalStateProvider.localState.current.gradientEnd
    // Keyed on both gradient colors, so the icon is rebuilt only when the theme's gradient
    // changes, not on every recomposition.
    val scale = remember(deleteColor, deleteColorEnd) {
        closeIcon(deleteColor, deleteColorEnd)
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        buildQuoteItems(quotes, isMultiple, contentWidth, themeColors, onRemove, scale)
    }
}

private fun LazyListScope.buildQuoteItems(
    quotes: List<QuoteItem>,
    isMultiple: Boolean,
    contentWidth: Dp,
    themeColors: ThemeColors,
    onRemove: (QuoteItem) -> Unit,
    scale: ImageVector
) {
    items(quotes) { quote ->
        val itemModifier = if (isMultiple) {
            Modifier.widthIn(max = 220.dp)
        } else {
            Modifier.width(contentWidth)
        }

        Row(
            modifier = itemModifier
                .height(36.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(themeColors.surface)
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = QuoteIcon.buildQuoteIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )

            MarsText(
                text = quote.selectedText,
                modifier = if (isMultiple) Modifier.widthIn(max = 132.dp) else Modifier.weight(1f),
                color = themeColors.textPrimary,
                fontSize = 14.dp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Box(
                modifier = Modifier
                    .padding(end = 5.dp)
                    .size(16.dp)
                    .clickableNoVisualEffect { onRemove(quote) },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    imageVector = scale,
                    contentDescription = "移除引用",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
