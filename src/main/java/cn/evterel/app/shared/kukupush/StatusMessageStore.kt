/*
 * Holds the single status message as a StateFlow. Each show stamps a new token, so showing the
 * same text again still makes a distinct state that collectors receive; clear empties it.
 */
package cn.evterel.app.shared.kukupush

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object StatusMessageStore {

    private var tokenCounter: Long = 0

    private val mutableState = MutableStateFlow<MessageState?>(null)

    val state: StateFlow<MessageState?> = mutableState.asStateFlow()

    data class MessageState(val text: String, val token: Long) {
        override fun toString(): String = "State(text=$text, token=$token)"
    }

    fun show(text: String) {
        tokenCounter += 1
        mutableState.value = MessageState(text, tokenCounter)
    }

    fun clear() {
        mutableState.value = null
    }
}
