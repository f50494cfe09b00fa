/*
 * CoroutineContext that forwards fold and get to a wrapped delegate. The results of plus and
 * minusKey go back through the abstract wrap, so each subclass decides how a derived context is
 * wrapped again. Equality and hash follow the delegate.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingCoroutineContext implements CoroutineContext {

    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    public boolean equals(Object other) {
        // Compares the delegate directly with other, so a wrapper is equal to its own bare
        // delegate.
        return Intrinsics.areEqual(this.delegate, other);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    public int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * Receives this wrapper and the delegate's derived context; minusKey and plus return whatever
     * it builds.
     */
    public abstract ForwardingCoroutineContext wrap(CoroutineContext context, CoroutineContext newDelegate);

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return wrap(this, this.delegate.minusKey(key));
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return wrap(this, this.delegate.plus(context));
    }

    public String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ')';
    }
}
