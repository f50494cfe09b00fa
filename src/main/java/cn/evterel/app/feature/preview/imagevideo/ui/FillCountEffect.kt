package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.State

// Hands the measured fill count to the latest callback.
suspend fun fillCountEffect(fillCount: Int, latestOnFillCountMeasure: State<(Any?) -> Any?>) {
    // Reads through the State at call time, so the newest callback gets the count.
    latestOnFillCountMeasure.value.invoke(fillCount)
}
