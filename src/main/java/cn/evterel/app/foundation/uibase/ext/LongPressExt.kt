/*
 * Adds a press gesture to a Modifier that tells a short tap apart from a hold. Each gesture starts
 * at a finger down and races a timer of duration milliseconds against that finger lifting or
 * moving beyond the touch slop. A timeout plays the haptic and runs onLongPress, a lift runs
 * onClick, and a move runs nothing. Callbacks are read through updated state, so new lambdas take
 * effect without restarting the gesture loop.
 */
package cn.evterel.app.foundation.uibase.ext

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.debugInspectorInfo
import newhome.rememberLongPressHaptic

/**
 * Modifier 扩展：添加带震动反馈的长按功能
 *
 * 基于 pointerInput + withTimeoutOrNull 实现，精确控制：
 * 1. 长按判定时长（duration 参数）
 * 2. 触摸移动容差（防止拖动误触发）
 * 3. 震动反馈
 * 4. 短按（onClick）—— 未达到 duration 前松手触发
 *
 * @param enabled 是否启用
 * @param duration 长按触发判定时长（毫秒），默认 1000ms
 * @param onLongPress 长按回调
 * @param onClick 短按回调（未达 duration 前松手触发）
 * @return Modifier
 */
fun Modifier.longPressWithHaptic(
    enabled: Boolean = true,
    duration: Long = 1000L,
    onLongPress: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "longPressWithHaptic"
        properties["enabled"] = enabled
        properties["duration"] = duration
    }
) {
    // When disabled, a plain Modifier is returned, so no pointer handling is installed and the
    // remembers below are skipped.
    if (!enabled) return@composed Modifier

    val haptic = rememberLongPressHaptic()
    val touchSlop = LocalViewConfiguration.current.touchSlop

    // 始终使用最新的回调，而无需重启手势检测
    val currentOnLongPress by rememberUpdatedState(onLongPress)
    val currentOnClick by rememberUpdatedState(onClick)

    // Keyed on duration and touchSlop only, so changing either restarts the gesture loop while
    // changing callbacks does not.
    Modifier.pointerInput(duration, touchSlop) {
        awaitEachGesture {
            // requireUnconsumed = false lets a press begin even if another handler already
            // consumed the down event.
            val down = awaitFirstDown(requireUnconsumed = false)

            // 竞速：长按计时 vs 手指抬起/移动取消
            val result = withTimeoutOrNull(duration) {
                var outcome: PressOutcome? = null
                // The loop exits only with a non-null outcome, so result is null solely when the
                // timer expires.
                while (outcome == null) {
                    val event = awaitPointerEvent()
                    val drag = event.changes.find { it.id == down.id }
                    // Checks run in order: a tracked pointer missing from the event counts as
                    // lifted and fires onClick; for example, with a touchSlop of 8 px a 10 px
                    // drift gives MOVED.
                    outcome = when {
                        drag == null -> PressOutcome.UP
                        drag.changedToUpIgnoreConsumed() -> PressOutcome.UP
                        (drag.position - down.position).getDistance() > touchSlop -> PressOutcome.MOVED
                        else -> null
                    }
                }
                outcome
            }

            when (result) {
                null -> {
                    // 长按超时：触发震动 + 回调
                    haptic()
                    currentOnLongPress?.invoke()
                    // 等待抬起，防止多次触发
                    waitForUpOrCancellation()
                }
                PressOutcome.UP -> {
                    // 短按触发
                    currentOnClick?.invoke()
                }
                PressOutcome.MOVED -> {
                    // 移动取消，不做任何事
                }
            }
        }
    }
}

/** 长按手势处理结果 */
private enum class PressOutcome {
    UP,     // 手指抬起（短按）
    MOVED   // 手指移动超过容差（取消）
}
