package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The settings pages' multi-line text box (feedback text, pasted memory): plain text in
 * [textColor] on [containerColor], the [placeholder] while empty, focus changes reported.
 */
@Composable
fun FeedbackInputField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    textColor: Color,
    containerColor: Color,
    placeholder: String,
    placeholderColor: Color,
    modifier: Modifier = Modifier,
    onFocusChange: (Boolean) -> Unit = {},
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        modifier = modifier.background(containerColor).onFocusChanged { onFocusChange(it.isFocused) },
        textStyle = TextStyle(color = textColor, fontSize = 14.sp, lineHeight = 22.sp),
        cursorBrush = SolidColor(textColor),
        decorationBox = { inner ->
            Box {
                if (value.isEmpty()) {
                    AppText(text = placeholder, color = placeholderColor, fontSize = 14.dp, lineHeight = 22.dp)
                }
                inner()
            }
        },
    )
}
