/*
 * Composable controls for a camera overlay: a zoom readout and a zoom bar, a focus box, a hint
 * panel with an optional action, and icon, shutter and text buttons. Every clickable control goes
 * through withClick, so taps show no ripple and each carries a click label for accessibility.
 * Sizes come from the private dp and sp constants at the top, and colors come from
 * CameraOverlayColors. Zoom text is built by formatZoomValue, which formatZoomLabel extends with a
 * "×" sign; CameraZoomBar uses both.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import kotlin.math.abs
import kotlin.math.roundToInt

private val iconButtonSize: Dp = 48.dp

private val iconSize: Dp = 24.dp

private val shutterButtonSize: Dp = 80.dp

private val hintSpacing: Dp = 16.dp

private val hintPadding: Dp = 32.dp

private val actionCornerRadius: Dp = 18.dp

private val actionPaddingHorizontal: Dp = 20.dp

private val actionPaddingVertical: Dp = 8.dp

private val hintTextSize: TextUnit = 15.sp

private val zoomDotSize: Dp = 36.dp

private val zoomBarSpacing: Dp = 4.dp

private val zoomBarPadding: Dp = 4.dp

private val unselectedZoomTextSize: TextUnit = 13.sp

private val selectedZoomTextSize: TextUnit = 14.sp

private val readoutCornerRadius: Dp = 14.dp

private val readoutPaddingHorizontal: Dp = 14.dp

private val readoutPaddingVertical: Dp = 6.dp

private val readoutTextSize: TextUnit = 13.sp

private val textButtonTextSize: TextUnit = 16.sp

private val textButtonPaddingHorizontal: Dp = 12.dp

private val textButtonPaddingVertical: Dp = 12.dp

private val focusBorderWidth: Dp = 1.5.dp

private val focusCornerRadius: Dp = 4.dp

/**
 * Works out to 36 + 4 * 2 = 44dp, because CameraZoomBar pads its Row by zoomBarPadding on every
 * side around dots that are zoomDotSize tall.
 */
val zoomBarHeight: Dp = zoomDotSize + zoomBarPadding * 2

/**
 * This is public, unlike the other sizes, and CameraFocusIndicator takes its box size from it.
 */
val focusIndicatorSize: Dp = 72.dp

// Clickable without an indication.
fun withClick(modifier: Modifier, enabled: Boolean, label: String, onClick: () -> Unit): Modifier =
    modifier.clickable(
        interactionSource = null,
        indication = null,
        enabled = enabled,
        onClickLabel = label,
        onClick = onClick
    )

/**
 * For example, 2.5f becomes "2.5×" and 1f becomes "1×".
 */
fun formatZoomLabel(zoom: Float): String = formatZoomValue(zoom) + "×"

// One decimal place; drops a trailing ".0" and a leading "0".
fun formatZoomValue(zoom: Float): String {
    // Rounding to the nearest tenth happens before the split, so 0.96 becomes 9.6, which rounds to
    // 10 tenths, giving whole 1 and fraction 0, and the result is "1".
    val tenths = (zoom * 10).roundToInt()
    val whole = tenths / 10
    val fraction = tenths % 10
    // The fraction test comes first, so 0.0 gives "0" rather than ".0"; other cases are 0.5 giving
    // ".5" and 2.54, which is 25 tenths, giving "2.5".
    return when {
        fraction == 0 -> whole.toString()
        // This branch is reached only with a nonzero fraction, so the leading "0" is dropped only
        // when a decimal follows it.
        whole == 0 -> ".$fraction"
        else -> "$whole.$fraction"
    }
}

@Composable
fun CameraZoomReadout(zoom: Float, modifier: Modifier = Modifier) {
    // Shows the current zoom as a label such as "1.4×" on a rounded translucent pill; the padding
    // comes after the background, so the pill includes the padding.
    Text(
        text = formatZoomLabel(zoom),
        modifier = modifier
            .background(CameraOverlayColors.blackTranslucent40, RoundedCornerShape(readoutCornerRadius))
            .padding(horizontal = readoutPaddingHorizontal, vertical = readoutPaddingVertical),
        color = CameraOverlayColors.white,
        fontSize = readoutTextSize
    )
}

@Composable
fun CameraFocusIndicator(contentDescription: String, modifier: Modifier = Modifier) {
    // The Box has no child content, so the semantics block is what gives screen readers a
    // description; the visible part is only the white rounded border.
    Box(
        modifier = modifier
            .size(focusIndicatorSize)
            .semantics { this.contentDescription = contentDescription }
            .border(focusBorderWidth, CameraOverlayColors.white, RoundedCornerShape(focusCornerRadius))
    )
}

@Composable
fun CameraHintPanel(
    message: String,
    modifier: Modifier = Modifier,
    actionLabel: String = "",
    onAction: () -> Unit = {},
) {
    // The caller's modifier comes before the background, so any size it sets decides how much of
    // the screen turns black.
    Box(modifier.background(CameraOverlayColors.black), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(hintSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = hintPadding),
                color = CameraOverlayColors.white,
                fontSize = hintTextSize,
                textAlign = TextAlign.Center
            )
            // With the default empty label the action is not drawn at all, and onAction is never
            // reached.
            if (actionLabel.isNotEmpty()) {
                // withClick wraps the background before the padding is added, so the tappable area
                // and the rounded background both include the padding.
                Text(
                    text = actionLabel,
                    modifier = withClick(
                        modifier = Modifier.background(
                            CameraOverlayColors.whiteTranslucent12,
                            RoundedCornerShape(actionCornerRadius)
                        ),
                        enabled = true,
                        label = actionLabel,
                        onClick = onAction
                    ).padding(horizontal = actionPaddingHorizontal, vertical = actionPaddingVertical),
                    color = CameraOverlayColors.white,
                    fontSize = hintTextSize
                )
            }
        }
    }
}

@Composable
fun CameraIconButton(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = CameraOverlayColors.highlightColor,
) {
    // Size and circle background come before withClick, so the whole 48dp circle takes taps.
    Box(
        modifier = withClick(
            modifier = modifier
                .size(iconButtonSize)
                .background(containerColor, CircleShape),
            enabled = enabled,
            label = contentDescription,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        // When disabled, the icon stays visible but its tint fades, while withClick stops the
        // clicks.
        CameraIconSlot(
            painter = painter,
            contentDescription = contentDescription,
            tint = if (enabled) CameraOverlayColors.white else CameraOverlayColors.whiteTranslucent40
        )
    }
}

@Composable
fun CameraIconSlot(
    painter: Painter,
    contentDescription: String,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize),
        tint = tint
    )
}

@Composable
fun CameraShutterButton(
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The disabled alpha is taken from whiteTranslucent40, so a disabled shutter fades to the same
    // level as a disabled icon's tint.
    Image(
        painter = painterResource(CameraIcons.getShutterIcon(Res.drawable)),
        contentDescription = contentDescription,
        modifier = withClick(
            modifier = modifier.size(shutterButtonSize),
            enabled = enabled,
            label = contentDescription,
            onClick = onClick
        ).alpha(if (enabled) 1f else CameraOverlayColors.whiteTranslucent40.alpha)
    )
}

@Composable
fun CameraTextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Always enabled, and the text itself serves as the click label; padding comes after the
    // clickable, so it enlarges the tap area.
    Text(
        text = text,
        modifier = withClick(modifier, true, text, onClick)
            .padding(
                horizontal = textButtonPaddingHorizontal,
                vertical = textButtonPaddingVertical
            ),
        color = CameraOverlayColors.white,
        fontSize = textButtonTextSize
    )
}

@Composable
fun CameraZoomBar(
    stops: List<Float>,
    value: Float,
    onSelect: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The stop closest to the current zoom is shown as selected.
    val selected = stops.minByOrNull { abs(it - value) }
    // An empty stops list leaves selected null and draws an empty Row. On ties, minByOrNull keeps
    // the first stop. For stops [0.5, 1, 2] and value 1.4, the distances are 0.9, 0.4 and 0.6, so
    // 1 is selected.
    Row(
        modifier = modifier.padding(zoomBarPadding),
        horizontalArrangement = Arrangement.spacedBy(zoomBarSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        stops.forEach { stop ->
            val isSelected = stop == selected
            Box(
                modifier = withClick(
                    modifier = Modifier
                        .size(zoomDotSize)
                        .background(
                            if (isSelected) CameraOverlayColors.blackTranslucent40 else Color.Transparent,
                            CircleShape
                        ),
                    enabled = true,
                    label = formatZoomLabel(stop),
                    onClick = { onSelect(stop) }
                ),
                contentAlignment = Alignment.Center
            ) {
                // Only the selected dot shows the live value with "×". With value 1.4 and stops
                // [0.5, 1, 2], the dots read ".5", "1.4×" and "2", and tapping any dot passes its
                // stop, not the live value.
                Text(
                    text = if (isSelected) formatZoomLabel(value) else formatZoomValue(stop),
                    color = if (isSelected) CameraOverlayColors.accentColor else CameraOverlayColors.white,
                    fontSize = if (isSelected) selectedZoomTextSize else unselectedZoomTextSize
                )
            }
        }
    }
}
