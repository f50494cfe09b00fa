/*
 * Renders a single-line number field that keeps only the digits 0 to 9, passes the filtered text
 * to onValueChange, and calls onDone from the keyboard's Done action. Each edit updates the local
 * state from rememberSyncedTextFieldValue(value) before the caller is told.
 */
package cn.evterel.app.feature.enterprise.platform

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import newhome.adaptiveSp

@Composable
fun QuotaAmountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    readOnly: Boolean,
    focused: Boolean,
    fontSizeSp: Float,
    textColor: Color,
    cursorColor: Color,
    modifier: Modifier
) {
    val fieldValue = rememberSyncedTextFieldValue(value)
    // This flag makes select-all happen only on the first focus. It is set even when the text is
    // empty, so text entered later is never auto-selected.
    val selectAllApplied = remember { mutableStateOf(false) }

    // Select the whole text the first time the field becomes focused.
    LaunchedEffect(focused) {
        if (focused && !selectAllApplied.value) {
            selectAllApplied.value = true
            if (fieldValue.value.text.isNotEmpty()) {
                fieldValue.value = fieldValue.value.copy(
                    selection = TextRange(0, fieldValue.value.text.length)
                )
            }
        }
    }

    BasicTextField(
        value = fieldValue.value,
        onValueChange = { newValue ->
            if (readOnly) return@BasicTextField
            // Keep digits only.
            val filtered = newValue.text.filter { it in '0'..'9' }
            fieldValue.value = if (filtered != newValue.text) {
                // When characters were removed, the caret moves to the end. For example, pasting
                // "1a2" gives "12" with the caret at 2.
                newValue.copy(text = filtered, selection = TextRange(filtered.length))
            } else {
                newValue
            }
            onValueChange(filtered)
        },
        modifier = modifier.autoFocus(focused),
        textStyle = TextStyle(color = textColor, fontSize = adaptiveSp(fontSizeSp)),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
        cursorBrush = SolidColor(cursorColor)
    )
}
