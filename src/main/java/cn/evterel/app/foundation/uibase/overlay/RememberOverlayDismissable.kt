/*
 * Lets Kotlin composables call the Java form of the overlay dismiss registration.
 */
@file:JvmName("RememberOverlayDismissableComposable")

package cn.evterel.app.foundation.uibase.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin callers' form of OverlayDismissRegistryKt.rememberOverlayDismissable (its compiled Java). */
@Composable
fun rememberOverlayDismissable(id: String, onDismissRequest: () -> Unit) {
    // currentComposer and 0 fill the two trailing arguments that the Java form takes after id and
    // the callback.
    OverlayDismissRegistryKt.rememberOverlayDismissable(id, onDismissRequest, currentComposer, 0)
}
