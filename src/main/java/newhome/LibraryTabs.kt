/*
 * Draws two levels of tab controls for a library screen: a top row that switches between two
 * LibrarySource values, and a second row of LibrarySubTab chips with an optional filter button.
 * Both rows hold no selection state of their own. The current choice comes in as a parameter and
 * taps go out through callbacks, so the caller must feed back the new value for the highlight to
 * move. When disabled, a row is dimmed to 40% opacity and enabled is also passed to each
 * clickableNoVisualEffect so its taps stop. Chip labels come from a when over LibrarySubTab, and
 * chip sizes come from file-level constants.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * Each of the two tabs gets weight 1f, so they split the padded row in half. Tapping a tab reports
 * its source even when it is already selected, so onSelect can receive the same value again.
 */
@Composable
internal fun LibrarySourceTabs(
    selected: LibrarySource,
    onSelect: (LibrarySource) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The alpha covers the whole row, so both tabs dim together, while the enabled flag passed to
    // each tab is what actually blocks their clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp, top = 20.dp, bottom = 23.dp)
            .alpha(if (enabled) 1f else 0.4f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LibrarySourceTab(
            text = stringResource(FeatureLeftSideStrings.getLibraryMyFiles(Res.string)),
            selected = selected == LibrarySource.MyFiles,
            onClick = { onSelect(LibrarySource.MyFiles) },
            modifier = Modifier.weight(1f),
            enabled = enabled,
        )
        // Only this tab passes a painter, so only it gets a leading icon; both a light and a dark
        // drawable are handed to themedPainter.
        LibrarySourceTab(
            text = stringResource(FeatureLeftSideStrings.getLibraryNetdisk(Res.string)),
            selected = selected == LibrarySource.Netdisk,
            onClick = { onSelect(LibrarySource.Netdisk) },
            modifier = Modifier.weight(1f),
            enabled = enabled,
            painter = themedPainter(
                light = LeftSideDrawables.getYunpan(Res.drawable),
                dark = LeftSideDrawables.getYunpanDark(Res.drawable),
            ),
        )
    }
}

/**
 * Selection is shown by SemiBold weight and the underline bar's colour, not by the text colour,
 * which stays textPrimary in both states.
 */
@Composable
private fun LibrarySourceTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    painter: Painter? = null,
) {
    val colors = LocalTokens.current
    Column(
        modifier = modifier.clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With a null painter the label starts flush; with one, a 20dp icon plus a 4dp gap
            // come before the text.
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(20.dp),
                )
            }
            MarsText(
                text = text,
                color = colors.textPrimary,
                fontSize = 16.dp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                lineHeight = 22.dp,
            )
        }
        // The 16x3dp bar is always laid out, so the tab's height is the same whether or not it is
        // selected. When unselected it is filled with the background colour instead of being
        // removed.
        Box(
            modifier = Modifier
                .padding(top = 3.dp)
                .size(16.dp, 3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(if (selected) colors.textPrimary else colors.background),
        )
    }
}

/**
 * Chips scroll horizontally inside the weighted inner row while the filter button stays fixed at
 * the right edge. A chip is highlighted by equality with selected, so if selected is not in tabs
 * no chip is highlighted, and an empty tabs list leaves an empty scroll area.
 */
@Composable
internal fun LibrarySubTabRow(
    source: LibrarySource,
    tabs: List<LibrarySubTab>,
    selected: LibrarySubTab,
    showFilter: Boolean,
    filterApplied: Boolean,
    filterPending: Boolean,
    onSelect: (LibrarySubTab) -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 14.dp, top = 0.dp, bottom = 12.dp)
            .alpha(if (enabled) 1f else 0.4f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches give 0.dp, so chips sit edge to edge for either source and only their
        // fixed width separates their labels.
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(
                if (source == LibrarySource.MyFiles) ZeroPadding else 0.dp,
            ),
            verticalAlignment = Alignment.Top,
        ) {
            tabs.forEach { item ->
                LibrarySubTabChip(
                    text = item.label(),
                    selected = item == selected,
                    onClick = { onSelect(item) },
                    modifier = Modifier,
                    enabled = enabled,
                )
            }
        }
        if (showFilter) {
            // The button shows as active when a filter is applied or one is pending. For example,
            // applied false with pending true still gets the active fill and the active icon.
            val active = filterApplied || filterPending
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(28.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (active) LocalTokens.current.fillActive else Color.Transparent)
                    .clickableNoVisualEffect(enabled = enabled, onClick = onFilterClick),
                contentAlignment = Alignment.Center,
            ) {
                // This icon gets a contentDescription, unlike the source tab icon, because it is
                // the only content of a clickable button.
                Image(
                    painter = if (active) {
                        themedPainter(
                            light = LeftSideDrawables.getFilterActive(Res.drawable),
                            dark = LeftSideDrawables.getFilterActiveDark(Res.drawable),
                        )
                    } else {
                        themedPainter(
                            light = LeftSideDrawables.getFilter(Res.drawable),
                            dark = LeftSideDrawables.getFilterDark(Res.drawable),
                        )
                    },
                    contentDescription = stringResource(FeatureLeftSideStrings.getLibraryFilter(Res.string)),
                    modifier = Modifier.size(22.dp),
                )
            }
        }
    }
}

/**
 * Every chip is a fixed 52x30dp box, so a long label gets no extra room. Selecting a chip swaps
 * the colours: a textPrimary fill with background-coloured text, against a transparent fill with
 * textPrimary text when unselected.
 */
@Composable
private fun LibrarySubTabChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = LocalTokens.current
    Box(
        modifier = modifier
            .size(ChipWidth, ChipHeight)
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) colors.textPrimary else Color.Transparent)
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = text,
            color = if (selected) colors.background else colors.textPrimary,
            fontSize = 14.dp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            lineHeight = 20.dp,
        )
    }
}

/**
 * The when has no else branch, so it compiles only while it covers every LibrarySubTab value, and
 * adding a value requires a new branch here. The function is Composable because stringResource
 * reads the resource during composition.
 */
@Composable
private fun LibrarySubTab.label(): String {
    val resource = when (this) {
        LibrarySubTab.All -> FeatureLeftSideStrings2.getTabAll(Res.string)
        LibrarySubTab.Recent -> FeatureLeftSideStrings2.getTabRecent(Res.string)
        LibrarySubTab.Project -> FeatureLeftSideStrings2.getTabProject(Res.string)
        LibrarySubTab.Chat -> FeatureLeftSideStrings2.getTabChat(Res.string)
        LibrarySubTab.Minutes -> FeatureLeftSideStrings2.getTabMinutes(Res.string)
        LibrarySubTab.App -> FeatureLeftSideStrings2.getTabApp(Res.string)
        LibrarySubTab.Document -> FeatureLeftSideStrings2.getTabDocument(Res.string)
        LibrarySubTab.Image -> FeatureLeftSideStrings2.getTabImage(Res.string)
        LibrarySubTab.Video -> FeatureLeftSideStrings2.getTabVideo(Res.string)
    }
    return stringResource(resource)
}

/**
 * These sizes apply to every chip, and since the gap between chips is zero, changing ChipWidth
 * also changes how far apart the labels sit.
 */
private val ChipWidth = 52.dp
private val ChipHeight = 30.dp
private val ZeroPadding = 0.dp
