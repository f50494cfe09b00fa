/*
 * Draws a bottom notice pill saying that files are being saved to the netdisk, with a close text;
 * the caller owns visibility and hides it through onClose.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * The notice that files are being saved to the netdisk: shown while [visible], above the page's
 * bottom, with a close text that calls [onClose].
 */
@Composable
fun NetdiskUploadingToast(visible: Boolean, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // When hidden, nothing is composed, so the notice takes no space.
    if (!visible) return
    val colors = LocalThemeColors.current
    // The box fills whatever the modifier allows and pins the pill to its bottom centre.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The first padding sits outside the background, lifting the pill 96dp off the bottom; the
        // second pads inside it.
        Row(
            modifier = Modifier
                .padding(bottom = 96.dp)
                .background(colors.toastBackground, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MarsText(text = stringResource(Res.string.libraryNetdiskUploading), color = colors.toastText)
            // Only the close text reacts to taps; the message itself does not.
            MarsText(
                text = stringResource(Res.string.libraryNetdiskUploadingClose),
                modifier = Modifier.clickableNoVisualEffect(onClick = onClose),
                color = colors.primary,
            )
        }
    }
}
