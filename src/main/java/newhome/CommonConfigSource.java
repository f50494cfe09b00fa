package newhome;

import kotlin.coroutines.Continuation;

public interface CommonConfigSource {
    /**
     * Kotlin suspend shape: the result comes back through the continuation or as the return value.
     */
    Object fetchCommonConfig(String str, Continuation continuation);
}
