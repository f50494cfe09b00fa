/*
 * Cancel handler that disposes its Disposable on cancellation; the cause is ignored, and toString
 * shows the wrapped object.
 */
package newhome;

import kotlinx.coroutines.CancelHandler;

public final class DisposeOnCancelHandler implements CancelHandler {
    public final Disposable disposable;

    public DisposeOnCancelHandler(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void invoke(Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + "]";
    }
}
