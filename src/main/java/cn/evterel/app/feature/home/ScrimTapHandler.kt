package cn.evterel.app.feature.home

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detects a plain tap on the scrim. For each gesture it follows the first pointer down until it
 * lifts, and calls the tap callback only if that pointer never moved past the touch slop and was
 * never consumed.
 */
class ScrimTapHandler(
    private val currentOnTap: State<() -> Unit>,
) : PointerInputEventHandler {




    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // requireUnconsumed = false lets a down that another handler already consumed still
            // start tracking.
            val down = awaitFirstDown(requireUnconsumed = false)

            var dragged = false
            // 等待所有手指抬起
            while (true) {
                val event: PointerEvent = awaitPointerEvent()
                // If the tracked pointer drops out of an event, the gesture ends with no tap.
                val pointer = event.changes.firstOrNull { it.id == down.id } ?: return@awaitEachGesture
                val distance = (pointer.position - down.position).getDistance()
                // Example with a touch slop of 8 px: a 5 px wobble still counts as a tap, but a 10
                // px move marks the gesture as a drag.
                if (pointer.isConsumed || distance > (viewConfiguration.touchSlop )) {
                    dragged = true
                }
                if (!pointer.pressed) {
                    break
                }
            }
            // 只有手指抬起才认为是一次点击
            // 如果期间手指移动，我们则认为用户并非想关闭抽屉，而是一次拖拽事件
            if (!dragged) {
                // Reading the State here uses whichever callback is current when the finger lifts.
                currentOnTap.value.invoke()
            }
        }
    }
}
