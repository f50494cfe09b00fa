@file:JvmName("TextFieldValueKt")

package newhome

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// An active IME composition means the text is still being edited
fun TextFieldValue.isComposing(): Boolean = composition != null

/**
 * True only when not composing and the text differs from external, so an edit in progress
 * never counts as a change.
 */
fun TextFieldValue.hasChangedFrom(external: String): Boolean =
    (isComposing() || text == external).not()

/**
 * Null while composing; otherwise the current text.
 */
fun TextFieldValue.getTextIfStable(): String? = if (isComposing()) null else text

/**
 * Keeps the text, drops any composition and collapses the selection to a cursor at the end.
 * For example, "abc" gives TextRange(3).
 */
fun TextFieldValue.collapseCursor(): TextFieldValue = TextFieldValue(text, TextRange(text.length))
