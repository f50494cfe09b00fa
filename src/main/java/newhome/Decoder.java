/*
 * Turns one byte channel into a decoded output channel within a coroutine context, with a static
 * helper that fills in default arguments for Kotlin callers.
 */
package newhome;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface Decoder {
    static ByteReadChannel decode$default(Decoder decoder, ByteReadChannel input, CoroutineContext context, int mask, Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decode");
        }
        // Bit 2 of the mask marks the context as omitted, so EmptyCoroutineContext is used.
        if ((mask & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return decoder.decode(input, context);
    }

    ByteReadChannel decode(ByteReadChannel input, CoroutineContext context);
}
