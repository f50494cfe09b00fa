package newhome

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable

/** Whether the soft keyboard is on screen (its inset is shown). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun isKeyboardVisible(): Boolean = WindowInsets.isImeVisible
