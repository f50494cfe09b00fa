/*
 * Renders a bottom panel of library file actions as a grid of equal-width cells, four per row,
 * each showing an icon above a label. Tapping a cell passes its action to the caller's onAction
 * callback. The panel and each cell read colours from LocalStateProvider.current. Each action is
 * mapped to its label text and icon by two exhaustive `when` extensions, so any new
 * LibraryFileAction value needs a branch in both.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.left.side.library.LibraryFileAction
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * 文件库选项区 (带 SafeArea)
 * 每行显示 4 个操作选项，支持导航栏适配
 */
@Composable
fun LibraryActionPanel(
    actions: List<LibraryFileAction>,
    onAction: (LibraryFileAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val state = LocalStateProvider.current
    // Padding only applies once there is more than one row. For example, 3 actions make one row
    // with no spacers, so each cell takes a third of the width. 6 actions make rows of 4 and 2,
    // and the second row gets 2 spacers so its cells stay a quarter wide.
    val needsPadding = actions.size > 4

    // The background and the empty click handler sit on this outer column. Its area therefore
    // includes the navigation-bar inset padding that the inner column adds below.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(state.backgroundColor())
            .clickableNoVisualEffect(onClick = {})
    ) {
        // A 0.5dp full-width line in the divider colour separates the panel from the content above
        // it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(state.dividerColor())
        )

        // The navigation-bar inset is applied here rather than on the outer column. That keeps the
        // action rows clear of the system bar while the outer background still fills the space
        // behind it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(horizontal = 16.dp)
        ) {
            // `chunked(4)` splits the actions into consecutive groups of at most 4. Only the last
            // group can be shorter. An empty list produces no rows, leaving just the divider and
            // the inset.
            actions.chunked(4).forEach { row ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    row.forEach { action ->
                        LibraryActionCell(
                            action = action,
                            onClick = { onAction(action) },
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Each spacer takes weight 1f, like each cell. Four weighted slots per row
                    // therefore give every cell the same width.
                    if (needsPadding) {
                        // 补齐最后一行，保持每个选项宽度一致
                        repeat(4 - row.size) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LibraryActionCell(
    action: LibraryFileAction,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val state = LocalStateProvider.current
    // The fixed 56dp height holds 8dp top space, a 24dp icon, 4dp space and a 15dp label line,
    // which adds up to 51dp. The whole cell is the tap target.
    Column(
        modifier = modifier
            .height(56.dp)
            .clickableNoVisualEffect(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(8.dp))
        LibraryActionIcon(action)
        Spacer(Modifier.height(4.dp))
        MarsText(
            text = action.label(),
            fontSize = 11.dp,
            color = state.labelTextColor(),
            lineHeight = 15.dp
        )
    }
}

@Composable
private fun LibraryActionIcon(
    action: LibraryFileAction,
    modifier: Modifier = Modifier
) {
    // The content description is null, so the visible label is the only text for this action.
    Image(
        painter = action.themedIcon(),
        contentDescription = null,
        modifier = modifier.size(24.dp)
    )
}

@Composable
private fun LibraryFileAction.label(): String {
    // Each action resolves to one string resource through FeatureLeftSideStrings. Because the
    // `when` has no else branch, it must cover every LibraryFileAction value.
    return when (this) {
        LibraryFileAction.AskKuku -> stringResource(FeatureLeftSideStrings.getLibraryActionAsk(Res.string))
        LibraryFileAction.ViewInChat -> stringResource(FeatureLeftSideStrings.getLibraryActionViewInChat(Res.string))
        LibraryFileAction.UploadToNetdisk -> stringResource(FeatureLeftSideStrings.getLibraryActionUploadNetdisk(Res.string))
        LibraryFileAction.Download -> stringResource(FeatureLeftSideStrings.getLibraryActionDownload(Res.string))
        LibraryFileAction.Rename -> stringResource(FeatureLeftSideStrings.getLibraryActionRename(Res.string))
        LibraryFileAction.Delete -> stringResource(FeatureLeftSideStrings.getLibraryActionDelete(Res.string))
        LibraryFileAction.ClearRecord -> stringResource(FeatureLeftSideStrings.getLibraryActionClearRecord(Res.string))
        LibraryFileAction.Move -> stringResource(FeatureLeftSideStrings.getLibraryActionMove(Res.string))
    }
}

@Composable
private fun LibraryFileAction.themedIcon(): Painter {
    // AskKuku loads a single drawable directly. Every other action passes a dark and a light
    // drawable to themedPainter.
    return when (this) {
        LibraryFileAction.AskKuku -> painterResource(
            LeftSideDrawables.getFilterDark(Res.drawable)
        )

        LibraryFileAction.ViewInChat -> themedPainter(
            dark = LeftSideDrawables.getLibraryActionUploadNetdiskDark(Res.drawable),
            light = LeftSideDrawables.getLibraryActionViewInChat(Res.drawable)
        )

        LibraryFileAction.UploadToNetdisk -> themedPainter(
            dark = LeftSideDrawables.getLibraryActionRenameDark(Res.drawable),
            light = LeftSideDrawables.getLibraryActionUploadNetdisk(Res.drawable)
        )

        LibraryFileAction.Download -> themedPainter(
            dark = LeftSideDrawables.getLibraryActionDeleteDark(Res.drawable),
            light = LeftSideDrawables.getLibraryActionDownload(Res.drawable)
        )

        LibraryFileAction.Rename -> themedPainter(
            dark = LeftSideDrawables.getLibraryActionMoveDark(Res.drawable),
            light = LeftSideDrawables.getLibraryActionRename(Res.drawable)
        )

        // Delete and ClearRecord share the same pair of drawables, so the only difference between
        // their cells is the label.
        LibraryFileAction.Delete, LibraryFileAction.ClearRecord -> themedPainter(
            dark = LeftSideDrawables.getLibraryActionAsk(Res.drawable),
            light = LeftSideDrawables.getLibraryActionDelete(Res.drawable)
        )

        LibraryFileAction.Move -> themedPainter(
            dark = LeftSideDrawables.getLibraryActionDownloadDark(Res.drawable),
            light = LeftSideDrawables.getLibraryActionMove(Res.drawable)
        )
    }
}
