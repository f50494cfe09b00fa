package newhome

import androidx.compose.ui.window.PopupProperties

/** A dialog drawn as a full-window popup: it takes focus (so back reaches its handler) and closes only through its own buttons. */
val DialogPopupProperties: PopupProperties = PopupProperties(
    focusable = true,
    dismissOnBackPress = false,
    dismissOnClickOutside = false,
)
