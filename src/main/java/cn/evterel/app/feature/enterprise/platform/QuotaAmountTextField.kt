/*
 * Compose helpers for a text input: a modifier that, when enabled, focuses the field and shows the
 * soft keyboard one frame after it enters composition, and a remembered TextFieldValue that
 * follows an external string, with the cursor placed at the end of the text.
 */
package cn.evterel.app.feature.enterprise.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import newhome.hasChangedFrom

/**
 * 等待一帧后自动获取焦点并拉起键盘。
 */
@Composable
fun Modifier.autoFocus(enabled: Boolean): Modifier {
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    // Keyed on enabled, so the effect runs again each time it becomes true; when false it neither
    // clears focus nor hides the keyboard.
    LaunchedEffect(enabled) {
        if (!enabled) return@LaunchedEffect
        // Waiting one frame lets the focusRequester modifier returned below attach to the laid-out
        // node before focus is requested.
        withFrameNanos { }
        focusRequester.requestFocus()
        keyboard?.show()
    }

    return this.focusRequester(focusRequester)
}

@Composable
fun rememberSyncedTextFieldValue(text: String): MutableState<TextFieldValue> {
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length))) }
    // When hasChangedFrom reports a difference, the text is replaced and the cursor is moved to
    // its end, for example "12" gives TextRange(2); otherwise the user's current selection is
    // kept.
    if (textFieldValue.value.hasChangedFrom(text)) {
        textFieldValue.value = textFieldValue.value.copy(text = text, selection = TextRange(text.length))
    }
    return textFieldValue
}
