/*
 * Shows the file selector's empty state: a column that fills the given space and centres a
 * theme-dependent illustration above a message line.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.painterResource

val emptyIconSize = 100.dp
/**
 * Works out to 213 − 56 − 40 − 15 = 102 dp.
 */
val emptyAreaHeight = 213.dp - 56.dp - 40.dp - 15.dp
val contentTopPadding = 4.dp
val messageTextSize = 14.dp

/**
 * 文件选择器空状态提示：空态插画 + 说明文案。
 */
@Composable
fun FileSelectorEmpty(
    text: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalFileSelectorColors.current
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isDark() on CheckboxThemeLocal picks the dark or light empty image; contentDescription
        // is null, so accessibility services skip the image and only the text is read.
        Image(
            painter = painterResource(if (CheckboxThemeLocal.current.isDark()) AppIcons.getEmptyDark(Res.drawable) else AppIcons.getEmpty(Res.drawable)),
            contentDescription = null,
            modifier = Modifier.size(emptyIconSize),
        )
        // Spaced 4 dp under the 100 dp image and coloured from LocalFileSelectorColors.
        MarsText(
            text = text,
            modifier = Modifier.padding(top = contentTopPadding),
            color = colors.textColor(),
            fontSize = messageTextSize,
        )
    }
}
