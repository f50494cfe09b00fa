/*
 * Shows a push message as a card with an avatar, a one-line title, an optional subtitle, a view
 * button and a close button whose ring counts down five seconds. Four outcomes (tap, close,
 * timeout, and a downward swipe past a threshold) all go through one per-item guard, so only the
 * first of them reaches its callback. All card state is keyed on the message's id or event name,
 * so a new item resets the guard, the countdown and the swipe offset, and restarts the timer.
 * KukuPushCard owns that state, while ViewButton and CloseButton only draw and forward clicks.
 */
package cn.evterel.app.shared.kukupush

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlin.math.roundToInt
import newhome.FontHolder
import newhome.KukuPushUiItem
import newhome.LocalThemeColors
import newhome.MarsText

private val cardShape = RoundedCornerShape(16.dp)

/**
 * Soft shadow cast below the card, blurred 40dp and shifted 8dp down at 12% black.
 */
private val cardShadow = Shadow(
    radius = 40.dp,
    color = Color.Black,
    offset = DpOffset(0.dp, 8.dp),
    alpha = 0.12f
)

/**
 * Bottom space kept below the card inside its outer box.
 */
private val cardBottomPadding = 48.dp

@Composable
internal fun KukuPushCard(
    item: KukuPushUiItem,
    useAvatar: Boolean,
    onClick: () -> Unit,
    onClose: () -> Unit,
    onTimeout: () -> Unit,
    onSwipeDismiss: () -> Unit
) {
    // Key for every per-item remember, LaunchedEffect and pointerInput below, so changing it
    // discards the old item's state.
    val itemId = item.message.msgIdOrEventName
    // Shared flag behind once; it is remembered per item, so a new item can fire again.
    val actionFired = remember(itemId) { mutableStateOf(false) }
    // Lets only the first of the card's actions run for the current item.
    val once: (() -> Unit) -> Unit = remember(actionFired) {
        { action ->
            if (!actionFired.value) {
                actionFired.value = true
                action.invoke()
            }
        }
    }
    // The timer effect and gesture handler outlive recompositions, so they read these holders to
    // call the latest callbacks rather than the ones captured at start.
    val currentTimeout = rememberUpdatedState(onTimeout)
    val currentSwipeDismiss = rememberUpdatedState(onSwipeDismiss)
    val theme = LocalThemeColors.current
    // Countdown fraction from 1 to 0; for example, 2500 ms after it starts it reads 0.5.
    val countdown = remember(itemId) { Animatable(1f) }
    // Restarted only when the item changes; when the animation ends the timeout fires unless
    // another action already did, and cancelling the effect on a new item skips the timeout.
    LaunchedEffect(itemId) {
        countdown.animateTo(0f, tween(durationMillis = 5000, easing = LinearEasing))
        once.invoke(currentTimeout.value)
    }
    val shape = cardShape
    // A blank dark URL falls back to picUrl, and so does useAvatar = false.
    val avatarSrc = if (useAvatar && !item.message.picDarkUrl.isBlank()) {
        item.message.picDarkUrl
    } else {
        item.message.picUrl
    }
    val density = LocalDensity.current
    // At a density of 3 this is 72 px, so a 73 px downward drag dismisses and a 70 px one springs
    // back.
    val swipeThresholdPx = with(density) { 24.dp.toPx() }
    val swipeOffsetPx = remember(itemId) { mutableFloatStateOf(0f) }
    // Remembered so pointerInput receives the same handler across recompositions and does not
    // restart gesture detection; the keys rebuild it if the density-derived threshold changes.
    val pointerHandler = remember(swipeOffsetPx, swipeThresholdPx, once, currentSwipeDismiss) {
        PointerInputEventHandler {
            detectVerticalDragGestures(
                onVerticalDrag = { _, dragAmount ->
                    swipeOffsetPx.floatValue = (swipeOffsetPx.floatValue + dragAmount).coerceAtLeast(0f)
                },
                onDragEnd = {
                    if (swipeOffsetPx.floatValue > swipeThresholdPx) {
                        once.invoke(currentSwipeDismiss.value)
                    } else {
                        // Below the threshold, the card snaps back without firing anything.
                        swipeOffsetPx.floatValue = 0f
                    }
                },
                onDragCancel = {
                    swipeOffsetPx.floatValue = 0f
                }
            )
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, bottom = cardBottomPadding)
            .offset { IntOffset(0, swipeOffsetPx.floatValue.roundToInt()) }
            .pointerInput(itemId, pointerHandler),
        contentAlignment = Alignment.TopStart
    ) {
        // dropShadow comes before clip so the shadow is not cut off, and clickable comes after
        // clip so the touch area and ripple follow the rounded shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .dropShadow(shape, cardShadow)
                .clip(shape)
                .background(theme.cardColor())
                .clickable { once.invoke(onClick) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            AsyncImage(
                model = avatarSrc,
                contentDescription = null,
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The weight makes the text column take whatever width the fixed-size image and
            // buttons leave, so long titles are ellipsized rather than pushing the buttons off.
            Column(modifier = Modifier.weight(1f)) {
                MarsText(
                    text = item.message.mainTitle,
                    color = theme.titleColor(),
                    fontSize = 14.dp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontHolder.defaultFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 14.dp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The gap and subtitle are both omitted for an empty subtitle, leaving the title
                // alone in the column.
                if (item.message.subTitle.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    MarsText(
                        text = item.message.subTitle,
                        color = theme.mutedColor(),
                        fontSize = 12.dp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontHolder.defaultFontFamily,
                        letterSpacing = 0.sp,
                        lineHeight = 12.dp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Spacer(modifier = Modifier.width(20.dp))
            ViewButton(
                backgroundColor = theme.buttonColor(),
                textColor = theme.buttonTextColor(),
                onClick = { once.invoke(onClick) }
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Progress is passed as a lambda so countdown.value is read inside the Canvas draw,
            // redrawing the ring each frame without recomposing the card.
            CloseButton(
                progress = { countdown.value },
                trackColor = theme.closeTrackColor(),
                progressColor = theme.closeProgressColor(),
                crossColor = theme.mutedColor(),
                onClick = { once.invoke(onClose) }
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}

@Composable
private fun ViewButton(
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    // Padding is applied after clickable, so the horizontal padding is part of the tappable area.
    Box(
        modifier = Modifier
            .height(28.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 11.dp),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = "查看",
            color = textColor,
            fontSize = 14.dp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontHolder.defaultFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 14.dp,
            maxLines = 1
        )
    }
}

@Composable
private fun CloseButton(
    progress: () -> Float,
    trackColor: Color,
    progressColor: Color,
    crossColor: Color,
    onClick: () -> Unit
) {
    // The whole 18dp square is clickable, not just the drawn cross.
    Box(
        modifier = Modifier
            .size(18.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(18.dp)) {
            val strokeWidth = 1.2.dp.toPx()
            // The stroke is centred on the arc's path, so half of the 1.2dp width lies outside it;
            // an inset of 0.75dp keeps the ring inside the canvas.
            val inset = 0.75.dp.toPx()
            val arcSize = Size(size.width - 2f * inset, size.height - 2f * inset)
            val arcTopLeft = Offset(inset, inset)
            drawArc(
                color = trackColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = Stroke(width = strokeWidth)
            )
            // Remaining time as a ring that shrinks clockwise towards the top.
            val fraction = progress().coerceIn(0f, 1f)
            // The arc always ends at the top (start + sweep = 270 degrees, with 0 at three
            // o'clock). At fraction 1 it starts at -90 and is a full circle, and at 0.5 it starts
            // at 90 (bottom) and covers the left half.
            drawArc(
                color = progressColor,
                startAngle = (1f - fraction) * 360f - 90f,
                sweepAngle = fraction * 360f,
                useCenter = false,
                topLeft = arcTopLeft,
                size = arcSize,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
            // On the 18dp canvas, crossEnd is 12dp, so the two diagonals form a centred 6dp square
            // X.
            val crossInset = 6.dp.toPx()
            val crossEnd = size.minDimension - crossInset
            drawLine(
                color = crossColor,
                start = Offset(crossInset, crossInset),
                end = Offset(crossEnd, crossEnd),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
            drawLine(
                color = crossColor,
                start = Offset(crossEnd, crossInset),
                end = Offset(crossInset, crossEnd),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
        }
    }
}
