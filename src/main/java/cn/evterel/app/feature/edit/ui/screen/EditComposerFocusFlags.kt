package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.MutableState

/** The composer's focus flags, read and written by its focus effects. */
internal fun readFlagValue(flag: MutableState<Boolean>): Boolean = flag.value

internal fun setFocusRequestInFlight(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

internal fun setExpandedFocusTaken(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}
