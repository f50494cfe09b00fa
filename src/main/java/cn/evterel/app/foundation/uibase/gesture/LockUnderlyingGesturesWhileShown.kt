@file:JvmName("LockUnderlyingGesturesComposable")

package cn.evterel.app.foundation.uibase.gesture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin callers' form of ModalGestureLockKt.LockUnderlyingGesturesWhileShown (its compiled Java). */
@Composable
fun LockUnderlyingGesturesWhileShown() {
    ModalGestureLockKt.LockUnderlyingGesturesWhileShown(currentComposer, 0)
}
