package newhome;

import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Only the flow that owns the abort may swallow it. Other flows rethrow it.
 */
public abstract class AbortFlowUtils {
    /**
     * Rethrows {@code exception} unless its owner is {@code owner}.
     */
    public static final void rethrowUnlessOwner(AbortFlowException exception, Object owner) {
        if (exception.owner != owner) {
            throw exception;
        }
    }
}
