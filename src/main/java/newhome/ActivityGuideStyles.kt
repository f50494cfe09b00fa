/*
 * Draws a guide bubble: a rounded row holding a hint text and an X close button, with a downward
 * triangle pointer underneath. The pointer is placed under the centre of the first of count
 * equal-width items spread across the available width, with gaps between them. Sizes come from the
 * private constants below, so the text and the close button line up at the same height.
 * activityGuideHeight gives callers the full drawn height, and tapping the X calls onClose.
 */
package newhome

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

private val guideShape = RoundedCornerShape(10.dp)
private val innerPadding = 8.dp
private val fontSize = 14.dp
private val textLineHeight = 14.dp
private val boxHeight = 18.dp
private val iconSize = 14.dp
private val iconInset = 8.dp
private val strokeWidth = 1.dp
/**
 * Padding that makes the close button as tall as the text row: (8·2 + 18 − 14) / 2 = 10dp, so 14 +
 * 2·10 = 34dp, matching 18 + 2·8.
 */
private val verticalPadding = (innerPadding * 2 + boxHeight - iconSize) / 2
private val arrowWidth = 15.dp
private val arrowHeight = 8.dp
private val itemSpacing = 12.dp

// Total height of the bubble plus the pointer below it
val activityGuideHeight = innerPadding * 2 + boxHeight + arrowHeight

@Composable
@SuppressLint("UnusedBoxWithConstraintsScope")
fun ActivityGuide(count: Int, onClose: () -> Unit, modifier: Modifier = Modifier) {
    val colors = colors3

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Splits the width into count slots separated by itemSpacing. For example, 360dp with
        // count 3 gives 360 − 24 = 336dp, so each item is 112dp.
        val totalSpace = maxWidth - (itemSpacing * (count - 1))
        val itemWidth = totalSpace / count
        // Offset that centres the 15dp pointer in the first slot: (112 − 15) / 2 = 48.5dp in the
        // example above.
        val startX = (itemWidth - arrowWidth) / 2

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1. Top Rounded Rectangle with Close Button
            Row(
                modifier = Modifier
                    .clip(guideShape)
                    .background(colors.bubbleBackground()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // End padding is zero because the close button's own horizontal padding supplies
                // the gap after the text.
                MarsText(
                    text = "点击召唤任意专家并对话，即完成任务",
                    modifier = Modifier
                        .padding(
                            start = innerPadding,
                            end = 0.dp,
                            top = innerPadding,
                            bottom = innerPadding
                        )
                        .height(boxHeight),
                    color = colors.bubbleText(),
                    fontSize = fontSize,
                    lineHeight = textLineHeight,
                    fontWeight = GuideFonts.weight(),
                    textAlign = TextAlign.Center
                )

                // Close Button
                Box(
                    modifier = Modifier
                        .semantics {
                            // Exposes the drawn X to accessibility services as a button with a
                            // spoken label, since it has no text of its own.
                            role = Role.Button
                            contentDescription = "关闭"
                        }
                        .plainClickable { onClose() }
                        .padding(horizontal = innerPadding, vertical = verticalPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    androidx.compose.foundation.Canvas(modifier = Modifier.size(iconSize)) {
                        // Inset of the X from each edge: (14 − 8) / 2 = 3dp, converted to pixels.
                        val pCap = (iconSize - iconInset).toPx() / 2
                        // Far end of each stroke, 14 − 3 = 11dp, so both strokes span 8dp, the
                        // iconInset.
                        val cSize = size.width - pCap
                        drawLine(
                            color = colors.bubbleIcon(),
                            start = Offset(pCap, pCap),
                            end = Offset(cSize, cSize),
                            strokeWidth = strokeWidth.toPx()
                        )
                        // Second diagonal, from top-right to bottom-left, completing the X.
                        drawLine(
                            color = colors.bubbleIcon(),
                            start = Offset(cSize, pCap),
                            end = Offset(pCap, cSize),
                            strokeWidth = strokeWidth.toPx()
                        )
                    }
                }
            }

            // 2. Triangle Pointer
            androidx.compose.foundation.Canvas(
                modifier = Modifier
                    .padding(start = startX)
                    .size(arrowWidth, arrowHeight)
            ) {
                // The triangle's flat top runs along the canvas's top edge and its tip sits at the
                // bottom centre, so it points down from the bubble.
                val path = Path().apply {
                    moveTo(0f, 0f)
                    lineTo(size.width, 0f)
                    lineTo(size.width / 2, size.height)
                    close()
                }
                // Uses the bubble's background colour so the pointer reads as part of the bubble.
                drawPath(path, colors.bubbleBackground())
            }
        }
    }
}
