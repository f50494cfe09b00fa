/*
 * Wraps a coroutine dispatcher behind a switch. While the flag b is 1, dispatch, dispatchYield and
 * isDispatchNeeded all go to Dispatchers.Unconfined. After setDeferred(false) they go to the
 * delegate instead. The flag starts at 1 and is read again by resolveDelegate on each call, so
 * changing it affects only calls made afterwards.
 */
package newhome;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DeferredDispatchCoroutineDispatcher extends CoroutineDispatcher {

    /**
     * newUpdater finds the field by the name "b" and requires it to be a volatile int. Renaming b
     * or changing its type makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater DEFERRED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchCoroutineDispatcher.class, "b");
    public final CoroutineDispatcher delegate;
    // Looked up by name through DEFERRED_UPDATER; 1 while dispatching is deferred.
    public volatile int b;

    public DeferredDispatchCoroutineDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
        this.b = 1;
    }

    public static final AtomicIntegerFieldUpdater getDeferredUpdater() {
        return DEFERRED_UPDATER;
    }

    public final CoroutineDispatcher resolveDelegate() {
        return getDeferredUpdater().get(this) == 1 ? Dispatchers.getUnconfined() : this.delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        resolveDelegate().dispatch(context, runnable);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        resolveDelegate().dispatchYield(context, runnable);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return resolveDelegate().isDispatchNeeded(context);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int i, String str) {
        return super.limitedParallelism(i, str);
    }

    @Override
    public String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    public final void setDeferred(boolean deferred) {
        // This is a plain volatile write. resolveDelegate reads the same field through the
        // updater, so calls on other threads see the new value.
        this.b = deferred ? 1 : 0;
    }
}
