/*
 * Builds the two picker action buttons, both coloured from LocalPickerTheme. The compact button is
 * a fixed-size Box with a background and a click handler. The confirm button is a Material3 Button
 * whose width and padding follow ConfirmButtonLayoutMode. Each dims to 40% opacity when disabled.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.common.picker.ui.design.ConfirmButtonLayoutMode
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * Both confirm modes share this height, so FULL_WIDTH and WRAP_CONTENT differ only in width and
 * inner padding.
 */
private val confirmButtonHeight = 44.dp

/**
 * Used only in WRAP_CONTENT mode, where this padding plus the text decides the button width.
 */
private val wrapContentPadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp)

private val compactButtonWidth = 82.dp

private val compactButtonHeight = 32.dp

private val buttonShape = RoundedCornerShape(8.dp)

/**
 * 紧凑按钮
 */
@Composable
fun PickerCompactActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val theme = LocalPickerTheme.current
    // The caller's modifier comes first, then the fixed 82x32 size. Alpha is applied before
    // background, so the disabled fade covers the fill and the text together. Passing enabled to
    // the click modifier makes a disabled button ignore taps.
    Box(
        modifier = modifier
            .size(width = compactButtonWidth, height = compactButtonHeight)
            .alpha(if (enabled) 1f else 0.4f)
            .background(
                color = theme.secondaryContainer,
                shape = buttonShape
            )
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        PickerText(
            text = text,
            color = theme.onSecondaryContainer,
            fontSize = 14.dp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * 确认按钮。
 *
 * [ConfirmButtonLayoutMode.FULL_WIDTH]：横向充满。
 * [ConfirmButtonLayoutMode.WRAP_CONTENT]：按内容宽度收口，不强制铺满。
 */
@Composable
fun PickerConfirmButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    mode: ConfirmButtonLayoutMode = ConfirmButtonLayoutMode.WRAP_CONTENT,
) {
    val theme = LocalPickerTheme.current
    // FULL_WIDTH stretches to the parent width. WRAP_CONTENT fixes only the height, so the width
    // comes from the content and wrapContentPadding.
    val layoutModifier = when (mode) {
        ConfirmButtonLayoutMode.FULL_WIDTH -> {
            Modifier.fillMaxWidth().height(confirmButtonHeight)
        }
        ConfirmButtonLayoutMode.WRAP_CONTENT -> {
            Modifier.height(confirmButtonHeight)
        }
    }

    // The caller's modifier is applied before the mode modifier. Disabled colours are the enabled
    // theme colours at 0.4 alpha, which matches the compact button's fade.
    Button(
        onClick = onClick,
        modifier = modifier.then(layoutModifier),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = theme.primary,
            contentColor = theme.onPrimary,
            disabledContainerColor = theme.primary.copy(alpha = 0.4f),
            disabledContentColor = theme.onPrimary.copy(alpha = 0.4f)
        ),
        contentPadding = if (mode == ConfirmButtonLayoutMode.WRAP_CONTENT) {
            wrapContentPadding
        } else {
            // FULL_WIDTH needs no inner padding because the parent sets the width and the Button
            // centres the text.
            PaddingValues(0.dp)
        }
    ) {
        PickerText(
            text = text,
            fontSize = 16.dp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
