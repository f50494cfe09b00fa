/*
 * Pairs a coroutine context with a Throwable. It forwards every CoroutineContext operation to the
 * wrapped context, so lookups, folding and combining behave as on that context while the exception
 * stays readable from the field.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThrowableCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;

    public ThrowableCoroutineContext(Throwable exception, CoroutineContext coroutineContext) {
        this.delegate = coroutineContext;
        this.exception = exception;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
