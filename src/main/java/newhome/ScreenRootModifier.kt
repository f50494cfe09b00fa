package newhome

import androidx.compose.ui.Modifier

/** The root modifier of a full page; the pages' headers take the status bar inset themselves. */
fun screenRootModifier(): Modifier = Modifier
