package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.PopupProperties

// The enterprise alert dialog's defaults (AlertDialogComponents.kt); its font weight is GenflowDeleteWebAppDialog.kt's dialogFontWeight.

/** The dialog's scrim: the enterprise sheets' scrim for the current theme. */
@Composable
fun defaultScrimColor(): Color = enterpriseScrimColor()

/** The dialog's popups take focus, so back reaches the dialog's own handler. */
fun dialogPopupProperties(): PopupProperties = PopupProperties(focusable = true)

