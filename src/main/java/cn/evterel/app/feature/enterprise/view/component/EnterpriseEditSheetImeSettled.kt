package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.first

// Suspends until the IME is hidden and the enter progress is back at zero.
suspend fun enterpriseEditSheetImeSettled(
    imeInsets: WindowInsets,
    density: Density,
    enterProgress: State<Float>
): Boolean = snapshotFlow {
    // Both reads are snapshot state, so the block reruns on each change; first returns only once
    // it yields true, so callers never see false.
    imeInsets.getBottom(density) == 0 && enterProgress.value == 0f
}.first { it }
