/*
 * Draws an upgrade dialog's header inside a Box: a picture that rises above the Box's top edge,
 * and a close icon in the top-right corner. The close icon is tinted from the dialog theme and
 * calls the supplied callback when clicked.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource
import newhome.DialogThemeLocals as CustomThemeState

private val imageHeight = 150.dp
private val headerOffset = 64.dp
/**
 * Only 150 - 64 = 86dp of the picture lies below the Box's top. getVisibleHeight returns this
 * value so callers can use it when sizing or spacing the content beneath the header.
 */
private val visibleHeight = imageHeight - headerOffset
private val imageWidth = 310.dp
private val imageCornerRadius = 24.dp
private val closeIconSize = 16.dp
private val closeIconEndPadding = 18.dp
private val closeIconTopPadding = 18.dp
fun getVisibleHeight() = visibleHeight

@Composable
fun BoxScope.UpgradeDialogHeaderOverlay(onCloseClick: () -> Unit) {
    val colorScheme = CustomThemeState.current
    val drawableResourceSpec = Res.drawable
    val headerImage = painterResource(drawableResourceSpec.upgrade_dialog_header)

    // offset moves the drawn picture up without changing its measured size, so the 64dp above the
    // top edge does not make the Box taller. The clip rounds only the two top corners.
    Image(
        painter = headerImage,
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = -headerOffset)
            .width(imageWidth)
            .height(imageHeight)
            .clip(RoundedCornerShape(topStart = imageCornerRadius, topEnd = imageCornerRadius)),
        contentScale = ContentScale.FillWidth
    )

    val closeIcon = painterResource(drawableResourceSpec.close_27x27)
    // Icon applies this theme color as a tint over the close drawable.
    val iconTint = colorScheme.iconColor

    // 右上角关闭按钮
    Icon(
        painter = closeIcon,
        contentDescription = "关闭",
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = closeIconTopPadding, end = closeIconEndPadding)
            .size(closeIconSize)
            .clickableNoVisualEffect {
                onCloseClick()
            },
        tint = iconTint
    )
}
