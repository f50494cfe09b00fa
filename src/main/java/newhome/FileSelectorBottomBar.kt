/*
 * Lays out a fixed-height bottom row that pairs optional action cells with a confirm button, and
 * forwards each click back to the caller through callbacks. When there are no actions, the confirm
 * button spans the row. Otherwise a leading gap, the action cells separated by fixed gaps, and a
 * trailing gap come first, and the button takes the remaining width. Colors come from
 * LocalFileSelectorColors, so a provider for it must be present above these composables. The
 * loading flag only changes the confirm button, which then shows an indicator and ignores clicks.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * 底部操作栏。
 */
@Composable
internal fun FileSelectorBottomBar(
    actions: kotlinx.collections.immutable.ImmutableList<ItemEvent>,
    confirmText: String,
    enabled: Boolean,
    onActionClick: (ItemEvent) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false
) {
    // The row is always 72dp tall; the 48dp confirm button and the action columns are centered
    // vertically inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(BottomBarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no actions, weight(1f) and 18dp of padding on both sides let the button fill the
        // row width minus 36dp.
        if (actions.isEmpty()) {
            // 无额外操作，确认按钮占满
            FileSelectorConfirmButton(
                text = confirmText,
                enabled = enabled,
                onConfirm = onConfirm,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ActionSpacing),
                loading = loading
            )
        } else {
            // Worked example with two actions: 40dp + cell + 66dp + cell + 48dp are laid out
            // first, then the weighted confirm button takes what is left of the row, less its 18dp
            // end padding.
            Spacer(modifier = Modifier.width(ActionsLeadingSpace))

        // 操作按钮列表
            actions.forEachIndexed { index, action ->
                if (index > 0) {
                    // The gap is inserted only before the second and later cells, so one action
                    // produces no 66dp gap.
                    Spacer(modifier = Modifier.width(ActionCellWidth))
                }
                // Each cell's lambda captures its own action, so onActionClick receives the item
                // that was tapped.
                FileSelectorActionCell(
                    action = action,
                    onClick = { onActionClick(action) }
                )
            }

        // 确认按钮前的间距
            Spacer(modifier = Modifier.width(ActionsTrailingSpace))
            FileSelectorConfirmButton(
                text = confirmText,
                enabled = enabled,
                onConfirm = onConfirm,
                modifier = Modifier
                    .padding(end = ActionSpacing)
                    .weight(1f),
                loading = loading
            )
        }
    }
}

/** 操作按钮项 */
@Composable
private fun FileSelectorActionCell(
    action: ItemEvent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading the composition local here ties the icon tint and title color to the provided
    // palette.
    val colors = LocalFileSelectorColors.current

    // clickableNoVisualEffect comes before padding, so the tappable area includes the 16dp
    // horizontal padding on each side.
    Column(
        modifier = modifier
            .clickableNoVisualEffect (onClick = onClick)
            .padding(horizontal = CellPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // 图标
        Image(
            imageVector = action.icon,
            contentDescription = action.title,
            modifier = Modifier.size(IconSize),
            colorFilter = ColorFilter.tint(colors.textColor()),
            contentScale = ContentScale.Fit
        )

        // The 4dp gap separates the 24dp icon from the title text.
        Spacer(modifier = Modifier.height(SmallSpacing))

        // 标题
        MarsText(
            text = action.title,
            color = colors.textColor(),
            fontSize = MediumSpacing
        )
    }
}

/** 确认按钮 */
@Composable
private fun FileSelectorConfirmButton(
    text: String,
    enabled: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false
) {
    val colors = LocalFileSelectorColors.current
    // The background depends only on enabled, so a loading button that is enabled keeps the
    // enabled color.
    val containerColor = if (enabled) colors.enabledBackground() else colors.disabledBackground()

    // clip comes before background so the fill is drawn with the 12dp rounded corners, and clicks
    // are accepted only when enabled is true and loading is false.
    Box(
        modifier = modifier
            .height(ConfirmButtonHeight)
            .clip(ButtonShape)
            .background(containerColor)
            .clickableNoVisualEffect (
                enabled = enabled && !loading,
                onClick = onConfirm
            ),
        contentAlignment = Alignment.Center
    ) {
        // The indicator replaces the label rather than overlaying it, and the button keeps its
        // height while loading.
        if (loading) {
            // 加载动画
            MarsLoadingIndicator(
                size = CellPadding,
                color = colors.textColor()
            )
        } else {
            MarsText(
                text = text,
                fontSize = ButtonTextPadding,
                color = colors.textColor(),
                fontWeight = FontWeight.W500
            )
        }
    }
}

/**
 * Private layout sizes shared by the composables above; changing one shifts the whole row, because
 * the gaps are fixed and only the confirm button stretches.
 */
private val BottomBarHeight = 72.dp
private val ConfirmButtonHeight = 48.dp
private val ActionSpacing = 18.dp
private val ButtonShape = RoundedCornerShape(12.dp)
private val ButtonTextPadding = 16.dp
private val CellPadding = 16.dp
private val IconSize = 24.dp
private val ActionsLeadingSpace = 40.dp
private val ActionCellWidth = 66.dp
private val ActionsTrailingSpace = 48.dp
private val SmallSpacing = 4.dp
private val MediumSpacing = 12.dp
