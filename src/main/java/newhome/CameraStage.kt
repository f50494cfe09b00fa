/*
 * Lays out a camera screen inside the system-bar insets: a 3:4 preview sits centred with its
 * bottom edge on the chrome area, an optional top bar fills the space above it, and the chrome is
 * pinned bottom-centre. Sizes come from the constraints of the inner BoxWithConstraints, and the
 * three children are placed in drawing order, so later boxes draw over earlier ones where they
 * overlap.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.camera.template.chromeHeight

private val ChromeSize: Dp = 44.dp
private val ContentPadding: Dp = 6.dp
private const val PreviewAspectRatio = 0.75f

/**
 * 相机页统一布局 shell（系统栏边界由 [Modifier.windowInsetsPadding] 处理）：
 * - content 保持 3:4，宽度不超过可用宽度，底边贴在底部 chrome 高度之上；
 * - topContent 占据 preview 上方的区域，高度至少为 [ChromeSize]；
 * - chrome 贴底居中。
 */
@Composable
fun CameraStage(
    chrome: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(CameraColors.stageBackground)
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.TopStart,
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Height left for the preview after reserving chromeHeight, clamped so a very short
            // screen gives zero rather than a negative size.
            val stageHeight = (maxHeight - chromeHeight).coerceAtLeast(0.dp)
            // Width is capped so the preview's height (width / 0.75) never exceeds stageHeight,
            // which keeps topPadding at zero or above. With maxHeight 800dp and chromeHeight
            // 100dp, stageHeight is 700dp and the cap is 525dp, so a 400dp-wide screen gets a
            // 400dp preview about 533dp tall and a topPadding of about 167dp.
            val previewWidth = maxWidth.coerceAtMost(stageHeight * PreviewAspectRatio)
            val topPadding = stageHeight - previewWidth / PreviewAspectRatio
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = topPadding)
                    .width(previewWidth)
                    .aspectRatio(PreviewAspectRatio),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            // Declared after the preview, so when topPadding is under ChromeSize this bar overlaps
            // the preview's top and draws over it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(topPadding.coerceAtLeast(ChromeSize))
                    .padding(horizontal = ContentPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                topContent()
            }
            Box(
                modifier = Modifier.align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart,
            ) {
                chrome()
            }
        }
    }
}
