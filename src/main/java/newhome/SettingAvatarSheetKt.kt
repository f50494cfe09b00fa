/*
 * Builds a bottom sheet with a centered title, a close button in the header's end corner and two
 * tappable rows whose callbacks are onTakePhoto and onPickFromAlbum. SettingAvatarSheet hands each
 * row's text, icon and callback to SettingSheetAction, which lays out the row. Both functions read
 * every color from the same PickerColors. The close button and dismissing the sheet both call
 * onDismiss, and the module-level dp values fix all sizes and spacing.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.appClickable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

private val sheetHandleHeight = 30.dp
/**
 * Corner radius reuses sheetHandleHeight, so the sheet's top corners round by 30dp.
 */
private val sheetShape = RoundedCornerShape(
    topStart = sheetHandleHeight,
    topEnd = sheetHandleHeight,
)
/**
 * Applied before the vertical safe-drawing insets, so the bottom gap is 39dp plus the bottom
 * inset.
 */
private val sheetBottomPadding = 39.dp
private val headerHeight = 58.dp
private val titleFontSize = 16.dp
private val actionRowHeight = 56.dp
private val actionStartPadding = 22.dp
private val actionIconSize = 24.dp
private val actionSpacing = 8.dp
private val actionTextSize = 16.dp
private val actionTrailingSpace = 23.dp
private val closeIconSize = 18.dp
private val closeIconInset = 18.dp
private val closeButtonSize = 44.dp

@Composable
fun SettingAvatarSheet(
    colors: PickerColors,
    onTakePhoto: () -> Unit,
    onPickFromAlbum: () -> Unit,
    onDismiss: () -> Unit
) {
    // Shape, container color and window insets are neutralized here, so the visible rounded sheet
    // comes from backgroundModifier below, and insets are handled by the Column.
    MarsBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = onDismiss,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        contentColor = colors.contentColor,
        scrimColor = colors.scrimColor,
        windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        showDragHandle = false
    ) {
        // Clipping happens before background, so the sheet color fills only the rounded sheetShape
        // and not the square bounds.
        SettingClippedGlassBox(
            sheetHandleHeight,
            Modifier.fillMaxWidth(),
            0.dp,
            backgroundModifier = Modifier
                .clip(sheetShape)
                .background(colors.sheetColor)
        ) {
            // Window insets are set to zero on the sheet itself, so this vertical safeDrawing
            // padding is what keeps the content clear of the system bars.
            Column(
                modifier = UiModifiers.defaultModifier
                    .fillMaxWidth()
                    .padding(bottom = sheetBottomPadding)
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "更换头像",
                        color = colors.contentColor,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.W600
                    )
                    // With the current values, (44 − 18) / 2 = 13dp of the touch target surrounds
                    // the icon, so the end padding is 18 − 13 = 5dp. If the inset ever fell below
                    // that margin, coerceAtLeast keeps the padding at 0dp rather than negative.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            // Keeps the icon closeIconInset from the edge while the touch target stays closeButtonSize.
                            .padding(end = (closeIconInset - ((closeButtonSize - closeIconSize) / 2)).coerceAtLeast(0.dp))
                            .size(closeButtonSize)
                            .appClickable(onClick = onDismiss),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            modifier = Modifier.size(closeIconSize),
                            painter = painterResource(Drawables.closeIcon),
                            contentDescription = "关闭",
                            tint = colors.contentColor
                        )
                    }
                }
                // Rows stack in call order under the header, each using the full sheet width.
                SettingSheetAction(
                    text = "拍照",
                    colors = colors,
                    onClick = onTakePhoto,
                    icon = Drawables.cameraIcon
                )
                SettingSheetAction(
                    text = "从相册选择",
                    colors = colors,
                    onClick = onPickFromAlbum,
                    icon = Drawables.albumIcon
                )
            }
        }
    }
}

/**
 * Lays out one full-width row of fixed height: an optional icon, a label, and a trailing arrow
 * pushed to the end. The whole row calls onClick.
 */
@Composable
fun SettingSheetAction(
    text: String,
    colors: PickerColors,
    onClick: () -> Unit,
    icon: DrawableResource? = null
) {
    // appClickable comes before the start padding, so the 22dp padded area is part of the click
    // target too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(actionRowHeight)
            .appClickable(onClick = onClick)
            .padding(start = actionStartPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A missing icon is replaced by an empty box of the same size, so labels stay aligned at
        // 22 + 24 + 8 = 54dp from the start whether or not a row has an icon.
        if (icon != null) {
            Icon(
                modifier = Modifier.size(actionIconSize),
                painter = painterResource(icon),
                contentDescription = null,
                tint = colors.contentColor
            )
        } else {
            Spacer(modifier = Modifier.size(actionIconSize))
        }
        Spacer(modifier = Modifier.width(actionSpacing))
        Text(
            text = text,
            color = colors.contentColor,
            fontSize = actionTextSize,
            fontWeight = FontWeight.W400
        )
        // The weighted spacer takes all remaining width, so the arrow sits at the row's end, with
        // actionTrailingSpace passed to it as its end padding.
        Spacer(modifier = Modifier.weight(1f))
        SettingArrowRight(
            colors = colors,
            endPadding = actionTrailingSpace
        )
    }
}
