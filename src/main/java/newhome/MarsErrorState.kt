/*
 * Renders a centered, full-size error placeholder with a theme-dependent illustration, a message,
 * and an optional retry button. The button is shown only when description has non-whitespace text,
 * so with the default empty description onRetry is never attached to anything clickable.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource

// 尺寸常量
private val ImageWidth = 150.dp
private val ButtonHeight = 30.dp
private val CornerShape = RoundedCornerShape(8.dp)

/**
 * 通用错误状态：添加图片和按钮状态表现
 * @param message 错误显示文本
 * @param onRetry 点击重试回调
 * @param modifier 修饰符
 * @param description 重试小按钮显示文本，默认为空，为空时不显示重试按钮
 */
@Composable
fun ErrorContent(
    message: String = "加载失败，请重试",
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    description: String = "",
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable is chosen during composition from the current LocalDarkTheme value, so a
        // theme change recomposes this and loads the other image.
        val painter = painterResource(
            if (LocalDarkTheme.current.isDark()) Res.drawable.commonErrorDark
            else Res.drawable.commonErrorLight
        )
        // A null contentDescription keeps the illustration out of accessibility announcements.
        // FillWidth scales it to the fixed 150.dp width and keeps its aspect ratio for the height.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.width(ImageWidth),
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.height(8.dp))
        MarsText(
            text = message,
            color = LocalMarsTextColors.current.secondaryText(),
            fontSize = 16.dp,
            textAlign = TextAlign.Center,
            lineHeight = 20.dp
        )
        // isBlank treats whitespace-only text like the empty default, so a description of a single
        // space still hides the button.
        if (!description.isBlank()) {
            Spacer(Modifier.height(12.dp))
            // Modifier order matters here. clip precedes background so the fill gets the 8.dp
            // rounded corners. padding follows the click modifier, so the 16.dp horizontal padding
            // is inside the tappable area.
            Box(
                Modifier.height(ButtonHeight)
                    .clip(CornerShape)
                    .background(LocalMarsColors.current.buttonBackground())
                    .clickableNoVisualEffect(onClick = onRetry)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                MarsText(
                    text = description,
                    color = LocalMarsColors.current.buttonText(),
                    fontSize = 13.dp,
                )
            }
        }
    }
}
