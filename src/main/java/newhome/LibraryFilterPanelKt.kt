/*
 * Draws a filter panel for library file types on top of a full-screen layer that calls onDismiss
 * when tapped outside the panel. The caller owns all state: it passes the option list, the
 * selected set and the all-checked flag, and gets taps back through onTypeToggle and onAllToggle,
 * so the panel only renders and forwards. The rows are built once as a content lambda. They are
 * then placed inside either LiquidGlassBox or a plain clipped Box, chosen by
 * LibraryFilterPanelConfig.enabled. Each row is drawn by LibraryFilterRow, which shows a check
 * icon, or a partial-selection mark for the "all" row, followed by the label from label().
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.left.side.library.LibraryFileType
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * Used by both the outer modifier and the glass content modifier, so the two layers have the same
 * width.
 */
private val PanelWidth = 228.dp
private val PanelCornerRadius = 24.dp
private val RowHeight = 42.dp
private val ColumnPadding = 10.dp
private val RowStartPadding = 22.dp
private val IconSize = 16.dp
private val BarCornerRadius = 4.dp
private val SpacerWidth = 8.dp

/**
 * Shadow drawn around the panel shape and shifted 8dp downward, so it shows mostly below the
 * panel.
 */
private val PanelShadow = Shadow(
    radius = 40.dp,
    color = Color(0x1F000000),
    offset = DpOffset(0.dp, 8.dp),
)

/**
 * Stateless: nothing here changes selected or allChecked, so the caller must update them after the
 * toggle callbacks for the rows to change.
 */
@Composable
fun LibraryFilterPanel(
    options: List<LibraryFileType>,
    selected: Set<LibraryFileType>,
    allChecked: Boolean,
    onTypeToggle: (LibraryFileType) -> Unit,
    onAllToggle: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalColor.current
    // Fills the whole area so that any tap landing outside the panel reaches onDismiss.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickableNoVisualEffect(onClick = onDismiss),
        contentAlignment = Alignment.TopStart,
    ) {
        // One shape serves the shadow and the clip, so the shadow outline matches the clipped
        // corners.
        val shape = RoundedCornerShape(PanelCornerRadius)

        // Built once so that both rendering branches below show identical rows.
        val content = @Composable {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = ColumnPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The "all" row shows the partial mark only when some but not all options are
                // selected. With 6 options and 2 selected it is partial. With 0 or 6 selected, the
                // row falls back to the allChecked flag.
                LibraryFilterRow(
                    title = stringResource(FeatureLeftSideStrings.getLibraryFilterAll(Res.string)),
                    checked = allChecked,
                    onClick = onAllToggle,
                    partial = selected.isNotEmpty() && selected.size < options.size,
                )
                // One row per option, in list order; a row is checked when its type is in
                // selected.
                options.forEach { type ->
                    LibraryFilterRow(
                        title = type.label(),
                        checked = selected.contains(type),
                        onClick = { onTypeToggle(type) },
                    )
                }
            }
        }

        // Anchors the panel to the top end corner, 12dp in from the end edge.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The no-op click handlers keep taps on the panel from reaching the dismiss layer behind it.
            if (LibraryFilterPanelConfig.enabled) {
                // Each remember keeps a single empty lambda across recompositions. Both the outer
                // modifier and contentModifier absorb taps, so neither layer lets them through.
                LiquidGlassBox(
                    Color.Unspecified,
                    modifier = Modifier
                        .width(PanelWidth)
                        .dropShadow(shape, PanelShadow)
                        .clickableNoVisualEffect(onClick = remember { {} }),
                    cornerRadius = PanelCornerRadius,
                    contentModifier = Modifier
                        .width(PanelWidth)
                        .clip(shape)
                        .background(colors.background)
                        .clickableNoVisualEffect(onClick = remember { {} }),
                ) {
                    content()
                }
            } else {
                // Fallback without the glass effect. The shadow modifier comes before clip and
                // background, so the shadow is drawn outside the clipped area.
                Box(
                    modifier = Modifier
                        .width(PanelWidth)
                        .dropShadow(shape, PanelShadow)
                        .clip(shape)
                        .background(colors.background)
                        .clickableNoVisualEffect(onClick = remember { {} }),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
            }

        }
    }
}

/**
 * Maps each type to its localized string. Because the when is used as an expression, it must cover
 * every type, so a new LibraryFileType needs a branch here.
 */
@Composable
private fun LibraryFileType.label(): String = stringResource(
    when (this) {
        LibraryFileType.Video -> FeatureLeftSideStrings.getLibraryFilterVideo(Res.string)
        LibraryFileType.Sound -> FeatureLeftSideStrings.getLibraryFilterSound(Res.string)
        LibraryFileType.Image -> FeatureLeftSideStrings.getLibraryFilterImage(Res.string)
        LibraryFileType.Document -> FeatureLeftSideStrings.getLibraryFilterDocument(Res.string)
        LibraryFileType.App -> FeatureLeftSideStrings.getLibraryFilterApp(Res.string)
        LibraryFileType.Other -> FeatureLeftSideStrings.getLibraryFilterOther(Res.string)
    }
)

/**
 * One tappable row. When partial is true, it replaces the check icon, so checked has no visible
 * effect.
 */
@Composable
private fun LibraryFilterRow(
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    partial: Boolean = false,
) {
    val colors = LocalColor.current
    val isDark = LocalDarkTheme.current.isDark()
    // clickable comes before the horizontal padding, so the tap area spans the full row width,
    // padding included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(RowHeight)
            .clickableNoVisualEffect(duration = 0L, onClick = onClick)
            .padding(horizontal = RowStartPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (partial) {
            // Partially selected: a filled rounded square with a horizontal dash.
            Box(
                Modifier
                    .size(IconSize)
                    .drawBehind {
                        // Corner radius converted to pixels using the draw scope's density.
                        val r = BarCornerRadius.toPx()
                        drawRoundRect(
                            color = colors.foreground,
                            cornerRadius = CornerRadius(r, r),
                        )
                        // The dash runs from 25% to 75% of the width at mid-height. On the 16dp
                        // icon, that is from 4dp to 12dp, 8dp down.
                        drawLine(
                            color = colors.divider,
                            start = Offset(size.width * 0.25f, size.height * 0.5f),
                            end = Offset(size.width * 0.75f, size.height * 0.5f),
                            strokeWidth = 1.dp.toPx(),
                            cap = StrokeCap.Round
                        )
                    }
            )
        } else {
            // A placeholder check: the theme's primary colour when checked, the divider colour when not.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(IconSize),
                tint = if (checked) colors.primary else colors.divider
            )
        }

        // Fixed gap between the icon and the label.
        Spacer(modifier = Modifier.width(SpacerWidth))
        MarsText(
            text = title,
            color = colors.foreground,
            fontSize = 16.dp,
            lineHeight = 24.dp,
        )
    }
}
