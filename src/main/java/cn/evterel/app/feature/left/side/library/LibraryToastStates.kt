package cn.evterel.app.feature.left.side.library

import androidx.compose.runtime.MutableState

// The library screen's toast states, as LibraryEventCollector writes them: a state is written only
// when the value differs, so an equal notice does not restart a toast that already shows it.

internal fun MutableState<String?>.updateSuccessToastIfChanged(text: String?) = setIfChanged(text)

internal fun MutableState<String?>.updateInfoToastIfChanged(text: String?) = setIfChanged(text)

internal fun MutableState<String?>.updateRemoteToastIfChanged(text: String?) = setIfChanged(text)

internal fun MutableState<String?>.updateUploadToastIfChanged(text: String?) = setIfChanged(text)

internal fun MutableState<NetdiskUploadFeedbackKind?>.updateUploadFeedbackKind(kind: NetdiskUploadFeedbackKind?) = setIfChanged(kind)

private fun <T> MutableState<T>.setIfChanged(value: T) {
    if (this.value != value) this.value = value
}
