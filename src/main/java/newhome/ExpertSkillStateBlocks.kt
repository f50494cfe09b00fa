/*
 * Composables that draw the expert-skill status placeholders: empty content, no network, empty
 * search results and loading. The empty, error and search-empty blocks each pick an icon, a fixed
 * message or caller text, and colors from rememberExpertSkillColors, then pass them to
 * expertSkillStateBlock with a 100.dp icon and a 145.dp block height. The loading block does not
 * use that helper. It stacks a rotating spinner image above the message in a centered column,
 * pushed down by a top padding.
 */
package newhome

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

val BaseBlockSize = 120.dp
/**
 * Resolves to 120 + 55 = 175.dp and is the default gap above the loading column.
 */
val LoadingTopPadding = BaseBlockSize + 55.dp
private val TextSpacing = 14.dp
val BlockWidth = 100.dp
val BlockHeight = 145.dp

/** 带图标和提示文本的空内容状态块。 */
@Composable
fun ExpertSkillEmptyBlock(message: String, modifier: Modifier = Modifier) {
    val icons = rememberExpertSkillColors()
    // Keyed on the color set, so the two-color vector is rebuilt only when those colors change,
    // not on every recomposition.
    val emptyIcon = remember(icons) {
        ExpertSkillIcons.contentEmptyIcon(icons.iconColor, icons.emptyIconColor)
    }
    expertSkillStateBlock(
        iconVector = emptyIcon,
        text = message,
        iconColor = Color.Unspecified, // 空图标包含颜色
        textColor = icons.textColor,
        modifier = modifier,
        iconSize = BlockWidth,
        blockHeight = BlockHeight,
    )
}

/** 专门为无网络状态设置的错误内容块。 */
@Composable
fun ExpertSkillErrorBlock(modifier: Modifier = Modifier) {
    val icons = rememberExpertSkillColors()
    expertSkillStateBlock(
        iconVector = ExpertSkillIcons.pageError,
        text = "无网络，请检查后重试",
        iconColor = icons.iconColor,
        textColor = icons.errorColor,
        modifier = modifier,
        iconSize = BlockWidth,
        blockHeight = BlockHeight,
    )
}

/** 持续旋转的加载图片。 */
@Composable
fun ExpertSkillImageSpinner(size: Dp = 28.dp) {
    // The angle runs linearly from 0 to 360 every 800 ms and then restarts. Because 0 and 360 are
    // the same orientation, the restart shows no jump.
    val infinite = rememberInfiniteTransition(label = "expertSkillImageSpin")
    val angle = infinite.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = LinearEasing),
        ),
        label = "expertSkillImageSpinAngle",
    )
    val spinnerPainter = painterResource(Res.drawable.ic_loading_spinner)
    // Reading angle.value inside the graphicsLayer lambda updates only the layer's rotation each
    // frame, without recomposing the Image.
    Image(
        painter = spinnerPainter,
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .graphicsLayer { rotationZ = angle.value },
    )
}

/** 带加载器和提示文本的加载内容块。 */
@Composable
fun ExpertSkillLoadingBlock(
    message: String,
    modifier: Modifier = Modifier,
    topPadding: Dp = LoadingTopPadding,
    spacing: Dp = 16.dp,
) {
    val icons = rememberExpertSkillColors()
    // Fills the width so horizontal centering is relative to the whole container. The spacing sets
    // the gap between the spinner and the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ExpertSkillImageSpinner()
        MarsText(
            text = message,
            color = icons.textColor,
            fontSize = 14.dp,
            lineHeight = 20.dp,
        )
    }
}

/** 带图标和提示文本的空搜索状态块。 */
@Composable
fun ExpertSkillSearchEmptyBlock(modifier: Modifier = Modifier) {
    val icons = rememberExpertSkillColors()
    // Only this block passes TextSpacing (14.dp). The other two leave the spacing at the helper's
    // default.
    expertSkillStateBlock(
        iconVector = ExpertSkillIcons.searchEmpty,
        text = "未搜索到相关专家和技能",
        iconColor = icons.iconColor,
        textColor = icons.textColor,
        modifier = modifier,
        iconSize = BlockWidth,
        spacing = TextSpacing,
        blockHeight = BlockHeight,
    )
}
