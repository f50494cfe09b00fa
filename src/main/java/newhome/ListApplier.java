package newhome;

import kotlin.coroutines.Continuation;

public interface ListApplier {
    /**
     * Takes a continuation as its last argument and returns an untyped Object.
     */
    Object applyList(long listId, int index, Continuation continuation);
}
