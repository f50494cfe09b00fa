/*
 * Shows a centered popup toast with a loading spinner, an uploading message and a close icon, and
 * fades it in and out as the caller's visible flag changes. One remembered MutableTransitionState
 * starts at false, and each recomposition sets its target to visible. AnimatedVisibility drives
 * the fade from that state. The composable returns early only when both the current and target
 * states are false, so after visible turns false the popup stays composed until the fade-out has
 * finished. The close icon only calls onClose, so hiding the toast is up to the caller passing
 * visible = false.
 */
package newhome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * Shared sizes for the toast. iconSize sets both the loading indicator and the close icon, so the
 * two stay the same size. textSize and textLineHeight are dp values handed to MarsText as fontSize
 * and lineHeight.
 */
private val cornerShape = RoundedCornerShape(8.dp)
private val horizontalPadding = 16.dp
private val verticalPadding = 10.dp
private val iconSize = 16.dp
private val smallSpacing = 4.dp
private val mediumSpacing = 8.dp
private val textSize = 14.dp
private val textLineHeight = 20.dp

/**
 * 上传中提示toast组件
 * @param visible 是否显示toast
 * @param onClose 点击关闭按钮的回调
 */
@Composable
fun UploadingToast(
    visible: Boolean,
    onClose: () -> Unit,
) {
    // 使用MutableTransitionState精确控制动画状态
    val visibleState = remember { MutableTransitionState(false) }
        .apply { targetState = visible }
    
    // 当currentState和targetState都为false时不显示Popup
    if (!visibleState.currentState && !visibleState.targetState) return
    
    // The popup is not focusable, so it does not take focus from the content beneath.
    // onDismissRequest does nothing, so the popup is removed only through the visible flag.
    Popup(
        alignment = Alignment.Center,
        onDismissRequest = {},
        properties = PopupProperties(
            focusable = false
        )
    ) {
        // The state starts at false rather than at visible, so even the first composition with
        // visible = true plays fadeIn instead of appearing at once.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Clip comes before background so the fill gets the rounded corners. Padding comes
            // after background so the padded area is filled too.
            Row(
                modifier = Modifier
                    .clip(cornerShape)
                    .background(ToastColors.toastBackground())
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Loading动画
                MarsLoadingIndicator(
                    size = iconSize,
                    color = ToastColors.toastContent(),
                    backgroundColor = ToastColors.toastContent().copy(alpha = 0.3f)
                )
                
                // A 4 dp gap sits between the spinner and the text.
                Spacer(modifier = Modifier.width(smallSpacing))
                
                // 文本
                MarsText(
                    text = stringResource(Res.string.libraryNetdiskUploading),
                    color = ToastColors.toastContent(),
                    fontSize = textSize,
                    lineHeight = textLineHeight
                )
                
                // The wider 8 dp gap sets the close action apart from the message.
                Spacer(modifier = Modifier.width(mediumSpacing))
                
                // 关闭按钮
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(Res.string.libraryNetdiskUploadingClose),
                    modifier = Modifier
                        .size(iconSize)
                        .clickableNoVisualEffect(
                            role = Role.Button,
                            duration = 0L,
                            onClick = onClose
                        ),
                    tint = ToastColors.toastContent()
                )
            }
        }
    }
}
