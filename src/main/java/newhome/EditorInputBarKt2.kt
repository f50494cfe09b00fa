/*
 * Provides a composable editor input bar that hands every parameter unchanged to EditorInputView,
 * plus a composable controller factory that delegates to rememberInputController. No state is kept
 * here, so text, attachments and callbacks flow straight from caller to the wrapped view.
 */
package newhome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Defaults are applied here before forwarding: the bar fills the width, with 4dp horizontal and
 * 0dp vertical padding, 1 to 8 lines, and a leading click that returns 1f. Unspecified colors and
 * sizes, and null trailing-click or send callbacks, are passed on as they are, so how they are
 * handled is up to EditorInputView.
 */
@Composable
fun EditorInputBar(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    placeholder: String = "",
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    placeholderColor: Color = Color.Unspecified,
    placeholderSize: TextUnit = TextUnit.Unspecified,
    horizontalPadding: Dp = 4.dp,
    verticalPadding: Dp = 0.dp,
    maxLines: Int = 8,
    minLines: Int = 1,
    enabled: Boolean = true,
    onLeadingClick: () -> Float = { 1f },
    onTrailingClick: (() -> Float)? = null,
    isActionEnabled: () -> Boolean = { true },
    onChipRemove: (ChipRemoval) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    onSelectionChanged: (Int) -> Unit = {},
    clipboardCodec: ClipboardCodec? = null,
    onAttachmentsChange: (List<InputAttachment>) -> Unit = {},
    controller: InputController? = null,
    onSend: ((String) -> Unit)? = null
) {
    // Every argument is passed by name, so reordering either parameter list cannot swap values of
    // the same type.
    EditorInputView(
        text = text,
        onTextChange = onTextChange,
        modifier = modifier,
        placeholder = placeholder,
        textColor = textColor,
        textSize = textSize,
        placeholderColor = placeholderColor,
        placeholderSize = placeholderSize,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        maxLines = maxLines,
        minLines = minLines,
        enabled = enabled,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        isActionEnabled = isActionEnabled,
        onChipRemove = onChipRemove,
        onFocusChanged = onFocusChanged,
        onSelectionChanged = onSelectionChanged,
        clipboardCodec = clipboardCodec,
        onAttachmentsChange = onAttachmentsChange,
        controller = controller,
        onSend = onSend
    )
}

/**
 * Being composable, this can only be called during composition; its result is meant for the
 * controller parameter.
 */
@Composable
fun rememberEditorInputController(): InputController = rememberInputController()
