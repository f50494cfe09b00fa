/*
 * Draws a small rounded checkbox followed by a fixed text label, with the whole row acting as one
 * tap target that calls onCheckedChange without a visual press effect. The composable keeps no
 * state of its own: the caller passes checked and must flip it in the callback. Colors come from
 * the theme locals on every recomposition.
 */
package newhome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

val CHECKBOX_SIZE = 16.dp
val CHECKBOX_CORNER_RADIUS = 4.dp

@Composable
fun UpgradeIgnoreCheckbox(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    val activeColor : Color = CheckboxThemeLocal.getLocalColors().current.primary
    val checkMarkColor: Color = CheckboxThemeLocal.getLocalColors().current.onPrimary
    // When checked, the border uses the fill color so the box reads as one solid shape; when
    // unchecked, an outline border sits on a transparent background.
    val borderColor : Color = when(checked){
        true -> activeColor
        false -> CheckboxThemeLocal.getLocalColors().current.outline
    }

    // The callback takes no argument, so the caller decides the new value, typically by negating
    // checked.
    Row(
        modifier = modifier
            .clickableNoVisualEffect { onCheckedChange() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping comes before background so the fill stays inside the rounded corners; the
        // border is drawn last with the same shape on top.
        Box(
            modifier = Modifier
                .size(CHECKBOX_SIZE)
                .clip(RoundedCornerShape(CHECKBOX_CORNER_RADIUS))
                .background(if (checked) activeColor else Color.Transparent)
                .border(1.dp,borderColor , RoundedCornerShape(CHECKBOX_CORNER_RADIUS)),
            contentAlignment = Alignment.Center,
        ) {
            // 只有在选中时才绘制对勾
            if (checked) {
                // The canvas is 60% of the box, 16dp × 0.6 = 9.6dp, centered by the Box's
                // contentAlignment.
                Canvas(modifier = Modifier.size(CHECKBOX_SIZE * 0.6f)) {
                    // Stroke width scales with this, so 9.6dp × 0.18 is about 1.7dp.
                    val checkSize = size.minDimension

                    // The short stroke runs down to the elbow at (0.42, 0.82).
                    this.drawLine(
                        color = checkMarkColor,
                        start = Offset(size.width * 0.08f, size.height * 0.5f),
                        end = Offset(size.width * 0.42f, size.height * 0.82f),
                        strokeWidth = checkSize * 0.18f,
                        cap = StrokeCap.Round
                    )

                    // Starting at the same elbow point joins both strokes, and the round caps hide
                    // the seam.
                    this.drawLine(
                        color = checkMarkColor,
                        start = Offset(size.width * 0.42f, size.height * 0.82f),
                        end = Offset(size.width * 0.92f, size.height * 0.18f),
                        strokeWidth = checkSize * 0.18f,
                        cap = StrokeCap.Round
                    )
                }
            }
        }

        // 标签文本
        MarsText(
            text = "本版本不再提示",
            modifier = Modifier.padding(start = 8.dp),
            color = LocalThemeColors.current.textColor,
            fontSize = 13.dp
        )
    }
}
