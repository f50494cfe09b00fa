/*
 * Shows a bottom sheet for choosing how to add files to the library, with a title and close
 * button, one tappable cell per upload source and a new-folder row. LibraryUploadPanel owns the
 * sheet and its layered background, then hands the layout to LibraryUploadPanelContent, which
 * stacks the title, the source cells and LibraryNewFolderRow. Every tap goes straight to a
 * caller's lambda: onSourceClick receives the chosen source, onNewFolderClick fires from the row,
 * and onDismiss serves both the sheet's dismiss request and the close button.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.left.side.library.LibraryUploadSource
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource
import newhome.CheckboxThemeLocal as MarsMaterialTheme

private val sheetCornerRadius = 30.dp

/**
 * Only the top corners are rounded, so the sheet sits square against the bottom edge of the
 * screen.
 */
private val sheetShape = RoundedCornerShape(
    topStart = sheetCornerRadius,
    topEnd = sheetCornerRadius,
    bottomStart = 0.dp,
    bottomEnd = 0.dp
)

/**
 * 标题行高度。
 */
private val titleRowHeight = 58.dp

/**
 * 上传来源行左右两侧的边距。
 */
private val rowVerticalPadding = 16.dp

/**
 * 底部距离。
 */
private val bottomPadding = 18.dp

/**
 * 上传来源单元的高度与圆角。
 */
private val sourceCellHeight = 112.dp
private val sourceCellShape = RoundedCornerShape(14.dp)

/**
 * 上传来源单元之间的距离。
 */
private val cellSpacing = 10.dp

/**
 * Tab 内部距离顶部的距离。
 */
private val cellTopPadding = 23.dp

/**
 * 上传来源单元内图标的尺寸。
 */
private val iconSize = 28.dp

/**
 * 图标到标题的距离。
 */
private val labelTopPadding = 8.dp

/**
 * "新建文件夹"行的高度。
 */
private val newFolderRowHeight = 56.dp

/**
 * "新建文件夹"行左右两侧的边距。
 */
private val rowHorizontalPadding = 24.dp

/**
 * 素材库上传选择面板。
 */
@Composable
fun LibraryUploadPanel(
    sheetState: SheetState,
    onSourceClick: (LibraryUploadSource) -> Unit,
    onNewFolderClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme colors are read from the composition local in each composable that needs them, not
    // passed down as parameters.
    val themeColors = LocalStateProvider.getLocalState().current
    // The sheet is given a rectangular, transparent container, no drag handle and zero window
    // insets, so the visible shape and background come from the inner LiquidGlassBox. The content
    // adds its own navigation bar padding.
    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        sheetMaxWidth = Dp.Unspecified,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        contentColor = themeColors.textPrimary(),
        dragHandle = null,
        windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) }
    ) {
        // targetValue is where the sheet is heading, so the flag below turns false as soon as a
        // hide begins, before the animation ends.
        val curVal = sheetState.targetValue
        val scrimStartAlphaColor = Color.Transparent
        // Starts from transparent and passes true while the sheet is not heading to Hidden.
        val scrimEndAlphaColor = LiquidGlassScrim.animatedScrimEdgeFill(scrimStartAlphaColor,
            curVal != SheetValue.Hidden
        )
        // Both layers are clipped to the same top-rounded shape. The outer layer is filled with
        // the color scheme's surface color, and the content layer with the theme's sheet
        // background.
        LiquidGlassBox(
            tint = scrimEndAlphaColor,
            modifier = Modifier
                .fillMaxWidth()
                .clip(sheetShape)
                .background(MarsMaterialTheme.localColorScheme().current.surface()),
            contentModifier = Modifier
                .fillMaxWidth()
                .clip(sheetShape)
                .background(themeColors.sheetBackground)
        ) {
            LibraryUploadPanelContent(
                onSourceClick = onSourceClick,
                onNewFolderClick = onNewFolderClick,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
private fun LibraryUploadPanelContent(
    onSourceClick: (LibraryUploadSource) -> Unit,
    onNewFolderClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val themeColors = LocalStateProvider.getLocalState().current
    // The zero insets above leave the navigation bar to this padding, and the 18dp bottom padding
    // is added after it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title fills the full width and is centered, and the close button is aligned over its
        // end. The button therefore does not shift the title off center.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(titleRowHeight),
            contentAlignment = Alignment.Center
        ) {
            MarsText(
                text = stringResource(FeatureLeftSideStrings.getLibraryAddFile(Res.string)),
                modifier = Modifier.fillMaxWidth(),
                color = themeColors.textPrimary(),
                fontSize = 16.dp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center
            )
            // The 14dp end padding comes before the 26dp size and the 4dp padding after it. The
            // button takes a 26dp box and leaves 26 - 2*4 = 18dp for the glyph.
            marsExit(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 14.dp)
                    .size(26.dp)
                    .padding(4.dp),
                tint = themeColors.textPrimary()
            )
        }

        // Each cell has weight 1f, so the width left after the 16dp side padding and the 10dp gaps
        // is shared equally. With three entries and width W, each cell is (W - 32 - 20) / 3.
        Row(
            modifier = Modifier.padding(horizontal = rowVerticalPadding),
            horizontalArrangement = Arrangement.spacedBy(cellSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Cells follow the enum's declaration order, and each click lambda captures its own
            // source.
            LibraryUploadSource.entries.forEach { source ->
                LibraryUploadSourceCell(
                    source = source,
                    onClick = { onSourceClick(source) },
                    modifier = Modifier.weight(1f)
                )
            }
        }

        LibraryNewFolderRow(onNewFolderClick = onNewFolderClick)
    }
}

/**
 * "新建文件夹"行：点击触发新建文件夹流程。
 */
@Composable
private fun LibraryNewFolderRow(onNewFolderClick: () -> Unit) {
    val themeColors = LocalStateProvider.getLocalState().current
    // The click modifier comes before the horizontal padding, so the whole 56dp row, padding
    // included, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(newFolderRowHeight)
            .clickableNoVisualEffect(duration = 0L, onClick = onNewFolderClick)
            .padding(horizontal = rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon has no content description, so the text label beside it names the action.
        Image(
            painter = themedPainter(
                light = LeftSideDrawables.getNewFolder(Res.drawable),
                dark = LeftSideDrawables.getNewFolderDark(Res.drawable)
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // The text's weight of 1f pushes the arrow to the far end of the row.
        MarsText(
            text = stringResource(FeatureLeftSideStrings.getLibraryNewFolder(Res.string)),
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = themeColors.textPrimary(),
            fontSize = 16.dp,
            lineHeight = 22.dp,
        )
        Image(
            painter = themedPainter(
                light = LeftSideDrawables.getArrowRight(Res.drawable),
                dark = LeftSideDrawables.getArrowRightDark(Res.drawable)
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}

@Composable
private fun LibraryUploadSourceCell(
    source: LibraryUploadSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val themeColors = LocalStateProvider.getLocalState().current
    // The cell is clipped before the click modifier, so the clickable area follows the 14dp
    // rounded shape. The top padding comes last, so the tap target still spans the full 112dp. The
    // content starts 23dp down: 23 + 28 icon + 8 gap = 59dp before the label.
    Column(
        modifier = modifier
            .height(sourceCellHeight)
            .clip(sourceCellShape)
            .clickableNoVisualEffect(duration = 0L, onClick = onClick)
            .padding(top = cellTopPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = source.icon(),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = themeColors.textPrimary(),
        )
        // The label is W500 on Android and W600 on every other platform.
        MarsText(
            text = stringResource(source.label),
            modifier = Modifier.padding(top = labelTopPadding),
            color = themeColors.textPrimary(),
            fontSize = 14.dp,
            fontWeight = if (PlatformUtils.isAndroid()) FontWeight.W500 else FontWeight.W600,
            textAlign = TextAlign.Center
        )
    }
}
