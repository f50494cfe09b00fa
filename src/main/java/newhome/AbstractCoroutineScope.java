/*
 * Base class for scopes that hold a required context and leave waiting, value mapping, resuming,
 * result taking and disposal to subclasses. The methods that take a Continuation have the shape
 * Kotlin gives compiled suspend functions.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractCoroutineScope implements CoroutineScope {
    public final Object context;

    public AbstractCoroutineScope(Object context) {
        // Rejects a null context before it is stored, and the field is final, so getContext never
        // returns null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Object getContext() {
        return this.context;
    }

    public abstract Object awaitSuspend(Continuation continuation);

    public abstract void dispose();

    public abstract Object mapValue(Object obj, Continuation continuation);

    public abstract Object resumeWith(Object obj, Continuation continuation);

    public abstract Object takeResult();
}
