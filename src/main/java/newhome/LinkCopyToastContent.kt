package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The body of the link page's short toasts (LinkCopyToast): [text] on the theme's toast colours. */
@Composable
fun LinkCopyToastContent(text: String, modifier: Modifier = Modifier) {
    val colors = LocalThemeColors.current
    Box(modifier.clip(RoundedCornerShape(8.dp)).background(colors.toastBackground).padding(horizontal = 16.dp, vertical = 10.dp)) {
        MarsText(text = text, color = colors.toastText, fontSize = 14.dp, lineHeight = 20.dp)
    }
}
