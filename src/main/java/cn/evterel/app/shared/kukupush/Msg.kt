package cn.evterel.app.shared.kukupush

import newhome.PushPayload

/** What the push stream's reader hands to its delivery coroutine. */
internal sealed interface Msg {
    /** The stream is connected. */
    data object TokenSuccess : Msg

    class Push(val payload: PushPayload) : Msg

    /** A message went offline. */
    class TokenFailure(val payload: PushPayload) : Msg
}
