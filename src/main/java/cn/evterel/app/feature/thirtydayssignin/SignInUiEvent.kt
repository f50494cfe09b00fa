package cn.evterel.app.feature.thirtydayssignin

import newhome.SignInTaskSuccess

/** What a sign-in task report asks the UI to show (posted on [newhome.UiEventBus]). */
sealed interface SignInUiEvent {
    /** A short text prompt. */
    data class Message(val text: String) : SignInUiEvent

    /** A task was done: the success toast. */
    data class TaskSuccess(val success: SignInTaskSuccess) : SignInUiEvent
}
