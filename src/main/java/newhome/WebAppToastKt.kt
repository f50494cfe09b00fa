/*
 * Renders a toast pill for a WebAppToast. It picks a success or fail icon from the toast's type
 * and chooses container and text colors from the dark-theme flag. The icon and up to two lines of
 * the message sit in a rounded row.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.webapp.ui.WebAppToastType
import org.jetbrains.compose.resources.painterResource

@Composable
fun WebAppToastContent(toast: WebAppToast) {
    // As an expression, this when must cover every WebAppToastType, so any new type needs a branch
    // here.
    val iconRes = when (toast.type) {
        WebAppToastType.Success -> AppIcons.getSuccess(Res.drawable)
        WebAppToastType.Fail -> AppIcons.getFail(Res.drawable)
    }
    val isDark = LocalDarkTheme.current.isDark
    // The colors invert the theme. A dark theme gets a white container at 90% alpha with
    // near-black text, and a light theme gets opaque black with white text.
    val containerColor =  if (isDark) Color.White.copy(0.9f) else Color(0xFF000000)
    val textColor = if (isDark) Color(0xFF141414) else Color(0xFFFFFFFF)
    Row(
        modifier = Modifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative, and the message text carries the meaning.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // The 6dp start padding separates the text from the icon.
        MarsText(
            text = toast.message,
            modifier = Modifier.padding(start = 6.dp),
            color = textColor,
            fontSize = 14.dp,
            maxLines = 2,
        )
    }
}
