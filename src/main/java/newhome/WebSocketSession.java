/*
 * Describes a coroutine-based WebSocket session that receives frames from an incoming channel,
 * sends them through an outgoing channel and keeps a settable ping interval. sendFrame is the only
 * method with an implementation; it delegates to the static sendFrameImpl, which sends the frame
 * on the outgoing channel.
 */
package newhome;

import io.ktor.websocket.Frame;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface WebSocketSession extends CoroutineScope {
    ReceiveChannel getIncoming();

    long getPingInterval();

    void setPingInterval(long value);

    Object receiveFrame(Continuation continuation);

    SendChannel getOutgoing();

    default Object sendFrame(Frame frame, Continuation continuation) {
        return sendFrameImpl(this, frame, continuation);
    }

    // Returns the suspension marker if sending suspended, otherwise Unit.
    static Object sendFrameImpl(WebSocketSession session, Frame frame, Continuation continuation) {
        // send suspends when the outgoing channel cannot take the frame at once. Returning the
        // suspension marker unchanged lets the caller's continuation resume after delivery, and a
        // call that finishes at once is reported as Unit.
        Object send = session.getOutgoing().send(frame, continuation);
        if (send == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return send;
        }
        return Unit.INSTANCE;
    }
}
