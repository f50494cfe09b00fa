/*
 * Adapts a Disposable to a one-argument Kotlin function. Invoking it with a Throwable disposes the
 * held handle and returns Unit; the throwable itself is never inspected.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeOnErrorHandler implements Function1 {
    public final Disposable handle;

    public DisposeOnErrorHandler(Disposable disposable) {
        super();
        this.handle = disposable;
    }

    public final void disposeHandle(Throwable throwable) {
        this.handle.dispose();
    }

    @Override
    public Object invoke(Object object) {
        this.disposeHandle(((Throwable)object));
        return Unit.INSTANCE;
    }
}
