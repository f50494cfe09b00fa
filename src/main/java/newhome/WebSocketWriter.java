/*
 * Abstract coroutine scope with two static entry points taking a writer, a ByteBuffer and a
 * continuation; one of them also takes a ktor WebSocket frame.
 */
package newhome;

import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;

public abstract class WebSocketWriter implements kotlinx.coroutines.CoroutineScope {
    public static final Object writeFrame(WebSocketWriter writer, io.ktor.websocket.Frame frame, ByteBuffer buffer, Continuation continuation) {
        throw null;
    }

    public static final Object writeBuffer(WebSocketWriter writer, ByteBuffer buffer, Continuation continuation) {
        throw null;
    }
}
