/*
 * Shows a fixed-size modal dialog that offers two share channels and a copy-password action, and
 * reports every tap to the caller through callbacks. The public composable wraps the private
 * content in a Dialog, and the callbacks pass down unchanged to the content, channel row, copy
 * button and close button. Each channel item calls onChannelClick with its own ShareChannel
 * constant. No click closes the dialog by itself, so the caller must stop composing it when
 * onDismiss fires. Colors come from the LocalColors composition local, except the close button,
 * which reads LocalThemeColors.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.foundation.uibase.ext.clickableWithPressedBackground
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

private val dialogWidth = 310.dp

/**
 * The dialog is fixed at 310 by 294 dp, so the content stack must fit: 18 top padding, 22 title,
 * 18, up to 40 subtitle, 24, 84 channel row (50 icon, 14 gap, 20 label), 24, then the 44 button
 * adds up to 274 dp, leaving 20 dp below.
 */
private val dialogHeight = 294.dp

private val dialogShape = RoundedCornerShape(24.dp)

/**
 * The column is centered, so it leaves (310 - 234) / 2 = 38 dp on each side.
 */
private val contentWidth = 234.dp

private val channelIconSize = 50.dp

private val smallSpacing = 14.dp

/**
 * This is the gap between the two channel items; spacedBy puts it only between them, not at the
 * row's edges.
 */
private val channelSpacing = 42.dp

private val closeIconSize = 16.dp

private val closeButtonSize = 32.dp

@Composable
fun DailyPointsInviteDialog(
    onChannelClick: (ShareChannel) -> Unit,
    onCopyPasswordClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With both dismiss flags false, neither back press nor an outside tap calls onDismissRequest,
    // so the close button is the way onDismiss is reached. usePlatformDefaultWidth = false lets
    // dialogWidth apply instead of the platform width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        InviteDialogContent(
            onChannelClick = onChannelClick,
            onCopyPasswordClick = onCopyPasswordClick,
            onDismiss = onDismiss,
        )
    }
}

@Composable
private fun InviteDialogContent(
    onChannelClick: (ShareChannel) -> Unit,
    onCopyPasswordClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = LocalColors.current
    // The shadow comes before clip in the chain so it is drawn outside the rounded shape; clipping
    // first would cut the shadow off. The later background is then confined to the rounded
    // corners.
    Box(
        modifier =
            Modifier
                .width(dialogWidth)
                .height(dialogHeight)
                .shadow(
                    elevation = 16.dp,
                    shape = dialogShape,
                ).clip(dialogShape)
                .background(colors.background()),
    ) {
        Column(
            modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .width(contentWidth)
                    .padding(top = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            MarsText(
                text = stringResource(Res.string.title),
                color = colors.textPrimary(),
                fontSize = 16.dp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                lineHeight = 22.dp,
            )
            Spacer(modifier = Modifier.height(18.dp))
            // maxLines = 2 caps the subtitle at 40 dp (two 20 dp lines), which keeps the stack
            // inside the fixed height.
            MarsText(
                text = stringResource(Res.string.subtitle),
                color = colors.textSecondary(),
                fontSize = 14.dp,
                textAlign = TextAlign.Center,
                lineHeight = 20.dp,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(24.dp))
            InviteChannelRow(onChannelClick = onChannelClick)
            Spacer(modifier = Modifier.height(24.dp))
            CopyPasswordButton(onCopyPasswordClick = onCopyPasswordClick)
        }
        // The close button comes after the Column in the Box, so it draws on top of the content at
        // the top-end corner. Its 32 dp box overlaps the content column's right edge by 4 dp (10 +
        // 32 - 38).
        InviteDialogCloseButton(
            onDismiss = onDismiss,
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 13.dp, end = 10.dp),
        )
    }
}

@Composable
private fun InviteChannelRow(
    onChannelClick: (ShareChannel) -> Unit,
) {
    // The Alignment passed to spacedBy centers the pair as a group within the full row width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(channelSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        // Each item binds a fixed ShareChannel value, so the caller decides what sharing to that
        // channel means.
        InviteChannelItem(
            painter = painterResource(Res.drawable.wechatFriendIcon),
            title = stringResource(Res.string.wechatFriend),
            contentDescription = stringResource(Res.string.wechatFriendDesc),
            onClick = { onChannelClick(ShareChannel.WECHAT_FRIEND) },
        )
        InviteChannelItem(
            painter = painterResource(Res.drawable.qqIcon),
            title = stringResource(Res.string.qq),
            contentDescription = stringResource(Res.string.qqDesc),
            onClick = { onChannelClick(ShareChannel.QQ) },
        )
    }
}

@Composable
private fun InviteChannelItem(
    painter: Painter,
    title: String,
    contentDescription: String,
    onClick: () -> Unit,
) {
    val colors = LocalColors.current
    // The whole column, icon and label together, is the touch target. The pressed background
    // changes from transparent to pressedColor.
    Column(
        modifier =
            Modifier
                .clickableWithPressedBackground(Color.Transparent, colors.pressedColor, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(channelIconSize),
        )
        Spacer(modifier = Modifier.height(smallSpacing))
        MarsText(
            text = title,
            color = colors.textPrimary(),
            fontSize = 14.dp,
            lineHeight = 20.dp,
        )
    }
}

@Composable
private fun CopyPasswordButton(
    onCopyPasswordClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalColors.current
    // The button inverts the theme: the fill is textPrimary and the label uses the background
    // color. Clipping comes before background and clickable so both the fill and the pressed color
    // (textSecondary) stay inside the 10 dp corners.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.textPrimary())
                .clickableWithPressedBackground(colors.textPrimary(), colors.textSecondary(), onClick = onCopyPasswordClick),
    ) {
        MarsText(
            text = stringResource(Res.string.copyPassword),
            color = colors.background(),
            fontSize = 16.dp,
            fontWeight = FontWeight.W500,
            lineHeight = 22.dp,
        )
    }
}

@Composable
private fun InviteDialogCloseButton(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 32 dp box gives the 16 dp icon a larger touch area and centers it.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .size(closeButtonSize)
                .clickableWithPressedBackground(Color.Transparent, LocalThemeColors.current.pressedColor, onClick = onDismiss),
    ) {
        // The tint replaces the vector's black stroke color, so the X follows the theme's
        // iconColor.
        Icon(
            imageVector = closeIcon,
            contentDescription = stringResource(Res.string.close),
            modifier = Modifier.size(closeIconSize),
            tint = LocalThemeColors.current.iconColor,
        )
    }
}

// Two crossing diagonal strokes forming an "X".
private val closeIcon: ImageVector =
    ImageVector
        .Builder(
            name = "DailyPointsInviteClose",
            defaultWidth = closeIconSize,
            defaultHeight = closeIconSize,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // The 16-unit viewport maps onto 16 dp, so one unit is one dp. Each stroke runs from
            // 2.4 to 13.6, and the 1.6-wide round caps extend 0.8 past each end, reaching 1.6 and
            // 14.4, inside the viewport.
            addStrokedPath {
                moveTo(2.4f, 2.4f)
                lineTo(13.6f, 13.6f)
            }
            addStrokedPath {
                moveTo(13.6f, 2.4f)
                lineTo(2.4f, 13.6f)
            }
        }.build()

/**
 * Runs the content block on a fresh PathBuilder and adds its nodes as a stroked path with round
 * caps and joins. The black stroke only matters where no tint is applied.
 */
private fun ImageVector.Builder.addStrokedPath(strokeWidth: Float = 1.6f, content: PathBuilder.() -> Unit) {
    addPath(
        pathData = PathBuilder().apply(content).nodes,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = strokeWidth,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    )
}
