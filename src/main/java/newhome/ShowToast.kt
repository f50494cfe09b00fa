package newhome

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.mars.MarsPopToast

/**
 * Shows a queued toast as a Mars pop toast, with the success mark when it has an icon. Its owner
 * clears the message; the toast hides once the message is gone.
 */
@Composable
fun ShowToast(message: ToastMessage) {
    MarsPopToast(
        text = message.text,
        onDismiss = {},
        icon = if (message.hasIcon) {
            { Icon(successCircleScope2, null, Modifier.size(16.dp), tint = Color.Unspecified) }
        } else {
            null
        },
    )
}
