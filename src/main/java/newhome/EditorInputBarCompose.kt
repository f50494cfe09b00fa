package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.inputeditor.Segment

/**
 * The composer's editor bar under the names its Kotlin callers give; the bar itself is
 * EditorInputBarKt's (the platform editor in an AndroidView). [enabled] shows the bar, [onClose]
 * and [isActive] go through unread as that form's contentColor/contentInteractive slots.
 */
@Composable
fun EditorInputBar(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String,
    placeholderColor: Color,
    textColor: Color,
    fontSize: TextUnit,
    lineSpacing: Dp,
    maxLines: Int,
    enabled: Boolean,
    alpha: () -> Float,
    onClose: (() -> Unit)?,
    isActive: () -> Boolean,
    onChipRemoved: (ChipRemoval) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onLineCountChange: (Int) -> Unit,
    codec: ClipboardCodec?,
    onChipsPasted: (List<Segment>) -> Unit,
    controller: InputController?,
    onCaretBoundsChange: (EditorCaretBounds) -> Unit,
    minLines: Int = 1,
    minHeight: Dp = 0.dp,
) {
    EditorInputBarKt.EditorInputBar(
        text, onTextChange, modifier, placeholder, placeholderColor.value.toLong(), packed(fontSize),
        textColor.value.toLong(), packed(fontSize), lineSpacing.value, minHeight.value, minLines, maxLines, enabled,
        alpha, onClose ?: {}, isActive, onChipRemoved, onFocusChanged, onLineCountChange, codec, onChipsPasted,
        controller, onCaretBoundsChange, currentComposer, 0, 0, 0,
    )
}

/** The remembered controller of the editor bar (EditorInputBarKt's). */
@Composable
fun rememberEditorInputController(): InputController =
    EditorInputBarKt.rememberEditorInputController(currentComposer, 0)

/** A TextUnit as the Java form takes it: unit type in the high bits, the value's float bits low. */
private fun packed(unit: TextUnit): Long {
    val type = when (unit.type) {
        TextUnitType.Sp -> 0x1_0000_0000L
        TextUnitType.Em -> 0x2_0000_0000L
        else -> 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
