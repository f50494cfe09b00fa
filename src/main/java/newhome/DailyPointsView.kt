/*
 * Draws a daily-points entry icon and a banner whose small tail points up at that icon. On each
 * layout, DailyPointsEntry writes the window x of its icon centre into SharedFloatState, and
 * DailyPointsBanner keeps its column's left edge in window coordinates. At draw time the banner
 * subtracts one from the other to place the tail. Until both values have been recorded, no tail is
 * drawn.
 */
package newhome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The outer clickable box and the icon inside it share this size, so the recorded icon centre is
 * also the centre of the tap target.
 */
private val entrySize: Dp = 24.dp
private val bannerWidth = 198.dp
private val bannerHeight = 40.dp
private val cornerRadius = 12.dp
private val endPadding = 14.dp
private val horizontalPadding = 12.dp
private val iconSize = 16.dp
/**
 * This is the full width of the tail's base; drawTail halves it to place the two base corners
 * either side of the centre.
 */
private val tailWidth = 15.dp
private val tailHeight = 8.dp
val dotSize: Dp = 4.dp

@Composable
private fun BannerTail(color: Color, getTailCenterXPx: () -> Float?) {
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(tailHeight),
    ) {
        // The centre is fetched inside the draw block rather than during composition, so it
        // reflects the latest layout positions.
        drawTail(getTailCenterXPx(), color)
    }
}

// Draws the pointer shape at the bottom of the canvas, centred horizontally on centerXPx.
private fun DrawScope.drawTail(centerXPx: Float?, color: Color) {
    // A null centre means one of the two positions is not known yet, so the tail is skipped for
    // this frame.
    val x = centerXPx ?: return
    val halfWidth = tailWidth.toPx() / 2f
    val height = size.height
    // The fractions shape a rounded tip. At density 2, halfWidth is 15px and height is 16px, so
    // the sides rise to about ±2.5px at y≈2.7, and the curve's control points sit at about ±1.2px
    // at y≈1.2.
    val bezierOffset = halfWidth * 0.169f
    val bezierY = height * 0.169f
    val controlY = height * 0.0774f
    val controlOffset = halfWidth * 0.0774f
    val path = Path().apply {
        moveTo(x - halfWidth, height)
        lineTo(x - bezierOffset, bezierY)
        cubicTo(
            x - controlOffset,
            controlY,
            x + controlOffset,
            controlY,
            x + bezierOffset,
            bezierY,
        )
        lineTo(x + halfWidth, height)
        close()
    }
    drawPath(path = path, color = color)
}

@Composable
fun DailyPointsBanner(
    onClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = LocalThemeColors.current
    val backgroundColor = theme.bannerColors.background
    val textColor = theme.bannerColors.content
    // This stays null until the column has been positioned once, and remainingDistance returns
    // null while it is.
    val leftBounds = remember { mutableStateOf<Float?>(null) }

    fun getStoredLeft(): Float? = leftBounds.value
    fun setStoredLeft(value: Float?) {
        leftBounds.value = value
    }

    // Window coordinates are used so this edge is measured in the same space as the entry's centre
    // x, whatever containers separate the two views.
    fun updateLeftBound(coordinates: LayoutCoordinates) {
        setStoredLeft(coordinates.boundsInWindow().left)
    }

    // Position of the entry icon's centre relative to the banner's left edge.
    fun remainingDistance(): Float? {
        val left = getStoredLeft()
        val center = SharedFloatState.getFloatState()
        // For example, an icon centre at 300px and a banner left edge at 150px give 150px, which
        // is the tail's x inside the full-width canvas.
        return if (left != null && center != null) {
            center - left
        } else {
            null
        }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The banner has a fixed width and hugs the end edge, and every layout pass refreshes the
        // stored left edge.
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = endPadding)
                .width(bannerWidth)
                .onGloballyPositioned(::updateLeftBound),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tail uses the banner's background colour and sits directly above the row, so the
            // two read as one shape.
            BannerTail(backgroundColor, ::remainingDistance)
            // Clipping comes before background so the fill keeps the rounded corners, and the
            // click applies to the whole row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bannerHeight)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(backgroundColor)
                    .padding(horizontal = horizontalPadding)
                    .clickableNoVisualEffect(onClick = onClick),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.daily_points_banner_text),
                    modifier = Modifier.weight(1f, false),
                    color = textColor,
                    fontSize = 14.dp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 24.5.dp,
                )
                Icon(
                    imageVector = DailyPointsIcons.getCloseOnVip(),
                    contentDescription = stringResource(Res.string.daily_points_banner_close),
                    modifier = Modifier
                        .size(iconSize)
                        .clickableNoVisualEffect(onClick = onClose),
                    tint = textColor.copy(alpha = 0.6f),
                )
            }
        }
    }
}

@Composable
fun DailyPointsEntry(
    showDot: Boolean,
    isSignIn: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both icon branches share this modifier, so the shared centre is recorded whichever icon is
    // shown.
    val iconRect = Modifier
        .size(entrySize)
        .onGloballyPositioned { coordinates ->
            SharedFloatState.setFloatState(coordinates.boundsInWindow().center.x)
        }
    val description = stringResource(Res.string.daily_points_entry)
    val iconColor = LocalThemeColors.current.iconColor
    Box(
        modifier = modifier
            .size(entrySize)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (isSignIn) {
            Icon(
                imageVector = DailyPointsIcons.getSignIn(),
                contentDescription = description,
                modifier = iconRect,
                tint = iconColor,
            )
        } else {
            Icon(
                painter = painterResource(Res.drawable.ic_daily_points),
                contentDescription = description,
                modifier = iconRect,
                tint = iconColor,
            )
        }
        // A signed-in user sees the sign-in icon without the dot, even when showDot is true.
        if (showDot && !isSignIn) {
            // The 4dp circle is pinned to the top-end corner of the 24dp entry box.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(LocalThemeColors.current.badge()),
            )
        }
    }
}
