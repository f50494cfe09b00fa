/*
 * Shows a share message as a popup centred by CenteredPopupPositionProvider, with its colours
 * taken from LocalStateProvider.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** The share feedback toast without an icon: the text, centred in the window, not focusable. */
@Composable
fun PlainShareToast(message: String) {
    val colors = LocalStateProvider.current
    // The popup is not focusable, so it takes no key or back input; that input stays with the
    // window behind it.
    Popup(
        popupPositionProvider = CenteredPopupPositionProvider,
        properties = PopupProperties(focusable = false),
    ) {
        // Arguments are positional: text, modifier, colour, then a 14dp font size. The background
        // comes before the padding, so the rounded fill covers the padding too.
        MarsText(
            message,
            Modifier
                .background(colors.toastBackground, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            colors.toastText,
            14.dp,
        )
    }
}
