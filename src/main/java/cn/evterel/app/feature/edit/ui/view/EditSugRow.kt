/*
 * Draws a horizontally scrolling row of suggestion chips for the edit panel and works out how much
 * of that row to show. EditSugRow always lays out its LazyRow at the full SugRowHeight. It then
 * clips it to the requested height and fades it by the fraction shown, so the chips never relayout
 * while revealing. rememberEditSugRevealHeight produces such a height by combining the IME
 * position with a delayed readable-text flag.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import coil3.compose.AsyncImage
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import newhome.EditPanelColors
import newhome.EditSuggestion
import newhome.LocalDarkTheme
import newhome.MarsText
import newhome.isKeyboardVisible

private val ChipShape = RoundedCornerShape(12.dp)
private val ChipHeight = 41.dp
private val ChipBorderWidth = 1.dp
private val SugPadding = 12.dp

/**
 * Chip height plus bottom padding, 41 + 12 = 53dp, is the full row height that reveal fractions
 * are measured against.
 */
internal val SugRowHeight = ChipHeight + SugPadding

@Composable
private fun EditSugChip(
    suggestion: EditSuggestion,
    colors: EditPanelColors,
    onClick: () -> Unit,
) {
    val darkTheme = LocalDarkTheme.current
    // In dark mode the avatar is tinted with the text colour; in light mode a null filter keeps
    // the image's own colours.
    val iconColorFilter = when {
        darkTheme.isDarkMode() -> ColorFilter.tint(colors.tintColor)
        else -> null
    }

    Row(
        modifier = Modifier
            .height(ChipHeight)
            .border(
                width = ChipBorderWidth,
                color = colors.borderColor,
                shape = ChipShape,
            )
            .clip(ChipShape)
            .clickableNoVisualEffect { onClick() }
            .padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank avatar skips the image entirely, leaving a title-only chip.
        if (suggestion.avatar.isNotBlank()) {
            AsyncImage(
                modifier = Modifier
                    .size(16.dp)
                    .clip(RoundedCornerShape(4.dp)),
                model = suggestion.avatar,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                colorFilter = iconColorFilter,
            )
        }

        MarsText(
            text = suggestion.title,
            color = colors.tintColor,
            fontSize = 15.dp,
        )
    }
}

@Composable
fun EditSugRow(
    sugList: List<EditSuggestion>,
    colors: EditPanelColors,
    onSugClick: (EditSuggestion) -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = SugRowHeight,
) {
    // An empty list or a non-positive height emits nothing at all, rather than an invisible
    // zero-height box.
    if (sugList.isEmpty() || height <= 0.dp) return
    // Dp divided by Dp gives a plain fraction used as alpha; for example, 26.5dp of 53dp fades the
    // row to 0.5.
    val progress = height / SugRowHeight
    Box(
        modifier = modifier
            .height(height)
            .alpha(progress)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        // requiredHeight keeps the row at 53dp whatever the Box height is, and clipToBounds with
        // TopStart cuts the overflow from the bottom.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(SugRowHeight)
                .padding(bottom = SugPadding),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Ids must be unique within sugList, because LazyRow rejects duplicate keys.
            items(sugList, key = { it.id }) { suggestion ->
                EditSugChip(
                    suggestion = suggestion,
                    colors = colors,
                    onClick = { onSugClick(suggestion) },
                )
            }
        }
    }
}

/**
 * Returns the SUG row height that should be revealed.
 *
 * The height is limited by the space left above the IME and by whether readable text holds the row.
 */
@Composable
internal fun rememberEditSugRevealHeight(
    imeBottom: Dp,
    hasReadableText: Boolean,
    isKeyboardRequested: Boolean,
): Dp {
    val isKeyboardVisible = isKeyboardVisible()
    val isKeyboardTargetVisible = isKeyboardRequested && isKeyboardVisible
    // The IME inset counts only while this editor has requested the keyboard; otherwise it is
    // treated as 0dp.
    val ownedImeBottom = if (isKeyboardRequested) imeBottom else 0.dp
    var shownImeBottom by remember { mutableStateOf(0.dp) }
    // The shown IME bottom only follows once the IME is gone or the keyboard is fully visible.
    LaunchedEffect(ownedImeBottom, isKeyboardTargetVisible) {
        if (ownedImeBottom <= 0.dp || isKeyboardTargetVisible) {
            shownImeBottom = ownedImeBottom
        }
    }
    // While the IME is opening, shownImeBottom is still 0, so the base is the full 53dp. The row
    // then shrinks by the IME height, as computed on the next line. The base drops below 53dp only
    // when a smaller remembered bottom exists and the keyboard is not fully visible.
    val stableImeBottom = when {
        !isKeyboardTargetVisible && shownImeBottom > 0.dp ->
            minOf(shownImeBottom, SugRowHeight)
        else -> SugRowHeight
    }
    // Opening trace: owned 0dp gives 53dp, owned 20dp gives 33dp, and from 53dp upward the result
    // is 0dp.
    val imeRevealHeight = (stableImeBottom - ownedImeBottom).coerceIn(0.dp, SugRowHeight)
    // Seeding with the current flag avoids the reveal delay on first composition.
    var textHoldsRow by remember { mutableStateOf(hasReadableText) }
    LaunchedEffect(hasReadableText) {
        if (hasReadableText) {
            // New readable text waits 200ms before holding the row, and the effect is cancelled if
            // the flag flips back first. Losing text clears the hold at once.
            delay(200.milliseconds)
        }
        textHoldsRow = hasReadableText
    }
    val animatedSugHeight by animateDpAsState(
        targetValue = when {
            textHoldsRow -> SugRowHeight
            else -> 0.dp
        },
        animationSpec = when {
            // The row grows over 150ms but disappears instantly through snap.
            textHoldsRow -> tween(150)
            else -> snap()
        },
        label = "sugTextReveal",
    )
    // The tighter limit wins; an IME reveal of 33dp with the text height at 53dp returns 33dp.
    return minOf(imeRevealHeight, animatedSugHeight)
}
