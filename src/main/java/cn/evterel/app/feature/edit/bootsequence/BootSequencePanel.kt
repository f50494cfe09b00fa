/*
 * Renders the queue of pending messages as one row per item, keyed by replyId so each row's
 * remembered drag offset stays with its item when the list reorders. A long press starts a drag
 * that only moves the row's drawn layer. On release the offset becomes a whole number of row
 * heights and is reported through onReorder; the caller reorders the list it passes back in.
 */
package cn.evterel.app.feature.edit.bootsequence

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.feature.common.inputeditor.Segment
import newhome.BootSequenceItem
import newhome.ComposableContent
import newhome.LocalAppColorScheme
import newhome.parseEditableQuery
import kotlin.math.roundToInt

/**
 * The session's queued messages above the composer, in queue order: each shows its text (chips as
 * "@name") with 引导 (send it now), 编辑 (back into the editor) and 删除; a long press drags it to
 * another place. Nothing shows while the queue is empty.
 */
@Composable
fun BootSequencePanel(
    items: List<BootSequenceItem>,
    modifier: Modifier,
    showDivider: ComposableContent,
    onGuide: (BootSequenceItem) -> Unit,
    onDelete: (BootSequenceItem) -> Unit,
    onEdit: (BootSequenceItem) -> Unit,
    onReorder: (Int, Int) -> Unit,
    padding: Dp,
) {
    if (items.isEmpty()) return
    val colors = LocalAppColorScheme.current
    // The gesture lambdas outlive recompositions because pointerInput is keyed only on replyId.
    // They read the latest list through this state instead of the one they captured.
    val currentItems by rememberUpdatedState(items)
    // Last measured row height in pixels, shared by all rows. It starts at 1 and is kept at 1 or
    // more, so the division on drag end never divides by zero.
    var rowHeight by remember { mutableIntStateOf(1) }
    Column(modifier.fillMaxWidth().padding(horizontal = padding)) {
        items.forEachIndexed { index, item ->
            key(item.replyId) {
                var dragY by remember { mutableFloatStateOf(0f) }
                // A reorder changes the row's index without restarting its gesture, so drag end
                // reads the current index from here.
                val currentIndex by rememberUpdatedState(index)
                Row(
                    Modifier
                        .fillMaxWidth()
                        .onSizeChanged { rowHeight = it.height.coerceAtLeast(1) }
                        .graphicsLayer { translationY = dragY }
                        .pointerInput(item.replyId) {
                            // On release the offset is rounded to whole rows and clamped to the
                            // list. With 48 px rows, index 1 dragged down 100 px gives 1 +
                            // round(2.08) = 3, and index 1 dragged up 200 px gives -3, which
                            // clamps to 0. The offset resets first, and an unchanged index reports
                            // nothing.
                            detectDragGesturesAfterLongPress(
                                onDragEnd = {
                                    val to = (currentIndex + (dragY / rowHeight).roundToInt()).coerceIn(0, currentItems.lastIndex)
                                    dragY = 0f
                                    if (to != currentIndex) onReorder(currentIndex, to)
                                },
                                onDragCancel = { dragY = 0f },
                            ) { change, amount ->
                                change.consume()
                                // The offset builds up over the drag and feeds translationY only,
                                // so the rows' layout never moves.
                                dragY += amount.y
                            }
                        }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        queuedText(item),
                        Modifier.weight(1f),
                        color = colors.textPrimary,
                        fontSize = 14.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    QueueAction("引导") { onGuide(item) }
                    QueueAction("编辑") { onEdit(item) }
                    QueueAction("删除") { onDelete(item) }
                }
                showDivider()
            }
        }
    }
}

@Composable
private fun QueueAction(label: String, onClick: () -> Unit) {
    Text(
        label,
        Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        color = LocalAppColorScheme.current.accent,
        fontSize = 13.sp,
    )
}

private fun queuedText(item: BootSequenceItem): String =
    parseEditableQuery(item.content.showText)?.joinToString("") { if (it is Segment.Chip) "@${it.label} " else (it as Segment.Text).text }
        ?: item.content.text.orEmpty()
