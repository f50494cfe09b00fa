/*
 * Shows a message as a non-focusable popup toast, placed by the centred position provider imported
 * under the alias, with a rounded background and an optional 16 dp icon picked by iconForStyle.
 * The toast width is capped from the current window width, and the icon's presence decides whether
 * the text is one line or up to two centred lines.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import newhome.CenteredPopupPositionProvider as EditToastPositionProvider

/**
 * Applied on both sides, so the toast is at most the window width minus 64 dp.
 */
val ToastInset = 32.dp

@Composable
fun EditToast(message: String, style: EditToastStyle, modifier: Modifier = Modifier) {
    val hasLeadingIcon = iconForStyle(style) != null
    val colors = LocalThemeColors.current
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // The container width comes in pixels and is converted with the current density; for example
    // 1080 px at density 3 is 360 dp, giving a 296 dp cap.
    val maxWidth = with(density) { windowInfo.containerSize.width.toDp() } - ToastInset * 2

    // The dismiss callback does nothing, so the toast stays shown for as long as the caller keeps
    // it in composition.
    Popup(
        popupPositionProvider = EditToastPositionProvider,
        onDismissRequest = {},
        properties = PopupProperties(
            focusable = false,
        ),
        content = {
            val baseModifier = UiModifiers.getDefaultModifier()
            Row(
                modifier = modifier.then(
                    baseModifier
                        .widthIn(max = maxWidth)
                        .background(
                            color = colors.toastBackground,
                            shape = RoundedCornerShape(10.dp),
                        )
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp,
                        )
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unspecified tint keeps the icon's own colours instead of recolouring it.
                iconForStyle(style)?.let { icon ->
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.Unspecified,
                    )
                }

                // With an icon the text is held to one line and leaves textAlign unset; without
                // one it may wrap to two lines, centred.
                MarsText(
                    text = message,
                    color = colors.toastContent,
                    fontSize = 13.dp,
                    lineHeight = 18.dp,
                    textAlign = if (hasLeadingIcon) null else TextAlign.Center,
                    maxLines = if (hasLeadingIcon) 1 else 2,
                )
            }
        },
    )
}

/**
 * A when expression with no else must cover every value, so each style maps here; PLAIN gives
 * null, which drops the icon in EditToast.
 */
fun iconForStyle(style: EditToastStyle): ImageVector? = when (style) {
    EditToastStyle.PLAIN -> null
    EditToastStyle.SUCCESS -> IconScope2.SuccessCircle
    EditToastStyle.INFO -> LeftSideIcons.getInfoCircle
}
