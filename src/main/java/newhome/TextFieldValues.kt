@file:JvmName("TextFieldValues")

package newhome

import androidx.compose.ui.text.input.TextFieldValue

/** An empty TextFieldValue for Java callers: its constructors take an inline TextRange that Java can't pass. */
fun emptyTextFieldValue(): TextFieldValue = TextFieldValue()
