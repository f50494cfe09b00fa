/*
 * Base for JobProvider types with one suspend-style run taking a continuation.
 */
package newhome;

import kotlin.coroutines.Continuation;

public abstract class SuspendAction implements JobProvider {
    public abstract Object run(Continuation continuation);
}
