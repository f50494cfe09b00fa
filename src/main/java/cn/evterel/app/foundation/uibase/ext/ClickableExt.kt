/*
 * Adds Compose click modifiers that draw no ripple or other indication. clickableNoVisualEffect
 * remembers its own interaction source and passes it to clickableNoVisualEffectWithSource, which
 * drops repeat clicks by comparing them with a remembered timestamp.
 * clickableWithPressedBackground instead watches press interactions in a LaunchedEffect and swaps
 * the background colour, keeping the pressed colour for a while after release.
 */
package cn.evterel.app.foundation.uibase.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The remembered source lasts for this call site across recompositions; callers who must observe
 * presses themselves use the WithSource variant.
 */
fun Modifier.clickableNoVisualEffect(
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    duration: Long = 500L,
    onClick: () -> Unit
): Modifier = composed(
    factory = {
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickableNoVisualEffectWithSource(
            interactionSource = interactionSource,
            enabled = enabled,
            label = label,
            role = role,
            duration = duration,
            onClick = onClick
        )
    }
)

fun Modifier.clickableNoVisualEffectWithSource(
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    duration: Long = 500L,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // Shows up in the inspector as "clickable", like the stock modifier; duration is not among
        // the listed properties.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = label
        properties["role"] = role
        properties["onClick"] = onClick
        
    },
    factory = {
        val timestamp = remember {
            // Starting at 0 lets the first click pass. With duration 500, clicks at t=1000 and
            // t=1300 give one call, and a further click at t=1500 passes because 500 >= 500.
            mutableStateOf(0L)
        }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = label,
            role = role,
            onClick = {
                // 忽略距上次点击不足 duration 毫秒的点击
                val now = System.currentTimeMillis()
                if (now - timestamp.value >= duration) {
                    // Only accepted clicks move the timestamp, so dropped clicks never extend the
                    // window.
                    timestamp.value = now
                    onClick()
                }
            },
        )
    }
)

/**
 * 带按下态背景的 clickable，按下时强制展示最短时长
 */
fun Modifier.clickableWithPressedBackground(
    color: Color,
    pressedColor: Color,
    minPressedDurationMs: Long = 150,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed(
    factory = {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = remember { mutableStateOf(false) }
        val releaseJob = remember { mutableStateOf<Job?>(null) }

        LaunchedEffect(interactionSource) {
            // Being keyed on a remembered source, this collection runs for as long as the modifier
            // stays composed.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        // A new press cancels any pending delayed reset, so an earlier release
                        // cannot clear the new pressed state.
                        releaseJob.value?.cancel()
                        releaseJob.value = null
                        isPressed.value = true
                    }
                    is PressInteraction.Release -> {
                        // The reset runs in the effect's scope, so it is cancelled with it; a
                        // release at t=40 with the default 150 restores the normal colour at
                        // t=190.
                        releaseJob.value = launch {
                            delay(minPressedDurationMs)
                            isPressed.value = false
                        }
                    }
                    is PressInteraction.Cancel -> {
                        // A cancelled press restores the colour at once, with no minimum delay.
                        releaseJob.value?.cancel()
                        releaseJob.value = null
                        isPressed.value = false
                    }
                }
            }
        }

        this
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .background(color = if (isPressed.value) pressedColor else color)
    }
)
