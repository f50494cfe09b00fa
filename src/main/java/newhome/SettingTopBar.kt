package newhome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The settings pages' 44dp top bar: the leading slot (the back button), the title centred over
 * the whole width (drawn by [titleContent] when given), the trailing slot, and an accessory row
 * under it. With [onBack] the system back
 * gesture calls it too.
 */
@Composable
fun SettingTopBar(
    leadingContent: @Composable RowScope.() -> Unit,
    accessory: @Composable () -> Unit,
    backgroundColor: Color,
    title: String,
    titleContent: (@Composable (String) -> Unit)? = null,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) {
    if (onBack != null) BackHandler(onBack = onBack)
    Column(modifier = Modifier.fillMaxWidth().background(backgroundColor)) {
        Box(modifier = Modifier.fillMaxWidth().height(44.dp), contentAlignment = Alignment.Center) {
            Row(modifier = Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically, content = leadingContent)
            Box(modifier = Modifier.padding(horizontal = 56.dp)) {
                if (titleContent != null) {
                    titleContent(title)
                } else {
                    AppText(text = title, fontSize = 16.dp, fontWeight = ColorTokens.titleFontWeight(), overflow = TextOverflow.Ellipsis)
                }
            }
            if (trailingContent != null) {
                Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically, content = trailingContent)
            }
        }
        accessory()
    }
}
