/*
 * The JVM name keeps this file's class distinct from SharePanelGestureLockKt, whose lock it calls
 * with the current composer.
 */
@file:JvmName("SharePanelGestureLockComposable")

package cn.evterel.app.feature.common.share.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin callers' form of [SharePanelGestureLockKt.LockGesturesWhileSharePanelShown]. */
@Composable
fun SharePanelGestureLock() {
    SharePanelGestureLockKt.LockGesturesWhileSharePanelShown(currentComposer, 0)
}
