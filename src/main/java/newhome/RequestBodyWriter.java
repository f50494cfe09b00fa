package newhome;

import kotlin.coroutines.Continuation;
import okio.BufferedSink;

/**
 * Suspend-style interface that writes a request body into an okio BufferedSink.
 */
public interface RequestBodyWriter {
    Object writeTo(BufferedSink bufferedSink, Continuation continuation);
}
