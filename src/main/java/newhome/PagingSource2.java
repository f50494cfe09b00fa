package newhome;

import kotlin.coroutines.Continuation;

public interface PagingSource2 {
    /**
     * Takes a continuation last, in Kotlin suspend-function calling style.
     */
    Object loadNext(Continuation continuation);
}
