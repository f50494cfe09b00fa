/*
 * Shows a text input whose placeholder appears only while the value is empty, stacked in one Box
 * under a BasicTextField. Both texts use the same 16 and 22 dp size and line height with centered
 * line height, so the placeholder sits where typed text will appear. Focus changes reach the
 * caller as a plain boolean.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp

/**
 * Trim.None keeps the spare line-height space above the first line and below the last, so a 16 dp
 * line is centered in the full 22 dp box in both texts.
 */
private val CenteredLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

/**
 * With the defaults, focus events are ignored and the field has no line limit.
 */
@Composable
internal fun FeedbackInputField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    textColor: Color,
    containerColor: Color,
    placeholderText: String,
    placeholderColor: Color,
    modifier: Modifier,
    onFocusChanged: (Boolean) -> Unit = { ignored -> },
    maxLines: Int = Int.MAX_VALUE,
) {
    Box(modifier = modifier) {
        // The field is declared after the placeholder, so it draws on top of it. The first typed
        // character removes the placeholder.
        if (value.isEmpty()) {
            MarsText(
                text = placeholderText,
                color = placeholderColor,
                fontSize = 16.dp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.dp,
                style = TextStyle(
                    lineHeightStyle = CenteredLineHeightStyle,
                ),
            )
        }
        // The 20 dp bottom padding sits inside the field's own modifier.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            textStyle = androidx.compose.ui.text.TextStyle(
                color = textColor,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp(),
                lineHeightStyle = CenteredLineHeightStyle,
            ),
            cursorBrush = SolidColor(textColor),
            maxLines = maxLines,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState: FocusState ->
                    onFocusChanged(focusState.isFocused)
                }
                .padding(bottom = 20.dp),
        )
    }
}
