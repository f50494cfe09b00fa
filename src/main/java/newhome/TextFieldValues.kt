@file:JvmName("TextFieldValues")

package newhome

import androidx.compose.ui.text.input.TextFieldValue

/** An empty TextFieldValue for Java callers: its constructors take an inline TextRange that Java can't pass. */
fun emptyTextFieldValue(): TextFieldValue = TextFieldValue()

/** The text of [value]'s composing range while an IME composition is active, else null (Java can't read the inline range). */
fun composingText(value: TextFieldValue): String? = value.composition?.let { value.text.substring(it.min, it.max) }
