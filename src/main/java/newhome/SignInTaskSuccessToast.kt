/*
 * Shows a small themed toast in a non-focusable popup, placed by CenteredPopupPositionProvider,
 * telling the user a sign-in task succeeded and offering a tappable link to the draw. successText
 * chooses the message from success.type, and taps on the link row go to onGoDraw. Background and
 * text colors come from LocalAdThemeConfig, so the toast follows whichever theme config is
 * provided above it.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import cn.evterel.app.feature.thirtydayssignin.SignInTaskSuccessType

/**
 * 签到任务成功提示
 * */
@Composable
fun SignInTaskSuccessToast(
    success: SignInTaskSuccess,
    onGoDraw: () -> Unit,
) {
    val themeConfig = LocalAdThemeConfig.current
    // Because onDismissRequest does nothing, the popup never closes itself; it goes away only when
    // the caller stops composing this function.
    Popup(
        popupPositionProvider = CenteredPopupPositionProvider,
        onDismissRequest = { },
        properties = PopupProperties(
            focusable = false,
        )
    ) {
        // The toast is a single pill-shaped row, 34 dp tall with a 10 dp corner radius, whose
        // children are spaced 4 dp apart and centered vertically.
        Row(
            modifier = getDefaultModifier()
                .height(34.dp)
                .background(
                    color = themeConfig.backgroundColor(),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified turns off tinting, so the icon keeps the colors defined in its
            // vector.
            Icon(
                imageVector = successCircleScope2,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )
            MarsText(
                text = successText(success.type),
                fontSize = 13.dp,
                color = themeConfig.textColor()
            )
            // Only this inner row is clickable, so tapping the success icon or message does not
            // call onGoDraw. Setting indication to null removes the ripple, and the remembered
            // interaction source is kept across recompositions.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onGoDraw
                    ),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MarsText(
                    text = "去抽奖",
                    fontSize = 13.dp,
                    color = themeConfig.textColor()
                )
                Icon(
                    imageVector = rightArrowScope2,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Because the when is an expression with no else branch, it must cover every value of
 * SignInTaskSuccessType; Makeup maps to the makeup sign-in message and Regular to the general
 * task-success message.
 */
private fun successText(type: SignInTaskSuccessType): String = when (type) {
    SignInTaskSuccessType.Makeup -> "补签成功"
    SignInTaskSuccessType.Regular -> "任务成功"
}
