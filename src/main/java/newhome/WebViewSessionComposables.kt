/*
 * Supplies composable content for a WebView session host: an empty BoxScope block, and a title
 * lambda that passes the title string on to SessionTitle.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.webview.toolbarHeight

/**
 * WebView 会话宿主使用的可组合内容。
 */
object WebViewSessionComposables {

    /** LiquidGlassBox 的空内容 */
    val liquidGlassBoxContent: @Composable BoxScope.() -> Unit = {
    }

    /** 标题居中单行显示，颜色取自主题的 textColor */
    val titleContent: @Composable (title: String) -> Unit = { title ->
        SessionTitle(title = title)
    }

    @Composable
    private fun SessionTitle(title: String) {
        // The box is full width with horizontal padding of toolbarHeight on each side, so the
        // centred title stays clear of a band that wide at both edges.
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = toolbarHeight),
            contentAlignment = Alignment.Center,
        ) {
            // softWrap off and maxLines 1 force a single line, so a title wider than the padded
            // space is cut with an ellipsis. The colour comes from textColor() of the scheme read
            // through CheckboxThemeLocal.colorSchemeLocal().current.
            MarsText(
                text = title,
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                color = CheckboxThemeLocal.colorSchemeLocal().current.textColor(),
                fontSize = 16.dp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}
