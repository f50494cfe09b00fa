/*
 * Draws a library folder path as a breadcrumb: a fixed root label, then a row of segments
 * separated by "/" that scrolls sideways and is dimmed to 40% opacity when disabled. Each click
 * reports a depth index, where 0 is the root and index + 1 is a segment. The scroll position goes
 * back to the start whenever the path changes, and a fade covers the start edge while the row is
 * scrolled. The private text helper styles the current item apart from the rest.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.FeatureLeftSideStrings
import newhome.LibraryPathSegment
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.Res
import newhome.AppFonts.defaultFamily as appFontFamily
import org.jetbrains.compose.resources.stringResource




private val ItemHeight = 38.dp
private val StartPadding = 16.dp
private val TopPadding = 26.dp
private val ItemSpacing = 4.dp
private val FadeWidth = 24.dp

@Composable
fun LibraryBreadcrumb(
    path: List<LibraryPathSegment>,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val rl = LocalThemeColors.current
    val scrollState = rememberScrollState()
    // Reset the scroll position whenever the path changes
    LaunchedEffect(path) {
        scrollState.scrollTo(0)
    }
    // The vertical padding comes before height, so the 38dp height applies inside it and the row's
    // total height is 26 + 4 + 38 = 68dp. Start padding comes after height, so it only adds a
    // horizontal inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = TopPadding, bottom = ItemSpacing)
            .height(ItemHeight)
            .padding(start = StartPadding)
            .alpha(if (enabled) 1f else 0.4f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The root label is selected only at an empty path. It is clickable only when the path is
        // non-empty, so clicking it while already at the root does nothing.
        LibraryBreadcrumbText(
            text = stringResource(FeatureLeftSideStrings.getLibraryAllFiles(Res.string)),
            selected = path.isEmpty(),
            modifier = Modifier.clickableNoVisualEffect(enabled = enabled && path.isNotEmpty(), duration = 0L) { onClick(0) }
        )
        // weight(1f) gives the segments the width left after the root label, and clipToBounds
        // keeps scrolled segments from drawing over that label.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clipToBounds(),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .padding(end = StartPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                path.forEachIndexed { index, segment ->
                    val isLast = index == path.lastIndex
                    // A separator comes before every segment, including the first. For path [A, B]
                    // the row shows "root / A / B", and clicking A calls onClick(1).
                    LibraryBreadcrumbText(text = "/", selected = false, modifier = Modifier.padding(horizontal = 4.dp))
                    LibraryBreadcrumbText(
                        text = segment.name,
                        selected = isLast,
                        modifier = if (isLast) Modifier else Modifier.clickableNoVisualEffect(enabled = enabled, duration = 0L) { onClick(index + 1) }
                    )
                }
            }
            // Fade at the start edge once the path has been scrolled
            if (scrollState.value > 0) {
                // This box is drawn after the scrolling row, so it sits on top. It fades from
                // opaque surface colour to transparent across 24dp.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .width(FadeWidth)
                        .background(
                            Brush.horizontalGradient(
                                listOf(rl.surface(), rl.surface().copy(alpha = 0f))
                            )
                        )
                )
            }
        }
    }
}

@Composable
private fun LibraryBreadcrumbText(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val rl = LocalThemeColors.current
    // Separators are always passed as unselected, so they use the secondary colour and W400
    // weight.
    MarsText(
        text = text,
        modifier = modifier,
        color = rl.run {
            if (selected) primaryText() else secondaryText()
        },
        fontSize = 14.dp,
        fontWeight = (if (selected) FontWeight.W500 else FontWeight.W400),
        fontFamily = appFontFamily(),
        lineHeight = 20.dp,
    )
}
