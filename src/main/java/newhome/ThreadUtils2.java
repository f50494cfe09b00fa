/*
 * Provides static helpers for work tied to a particular thread: checking for the main thread,
 * running a task on a Handler's thread and blocking for its result, waiting on latches or joins
 * through interrupts, and confining an object to one owner thread. callOnHandler is the core path:
 * runOnHandlerAndWait wraps a Runnable into it, and it blocks through awaitUninterruptibly, which
 * relies on runUninterruptibly. The waiting helpers keep the caller's interrupt status by setting
 * it again once the wait has finished.
 */
package newhome;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public abstract class ThreadUtils2 {
    public static void assertMainThread() {
        // Compares the current thread with the main Looper's thread and throws
        // IllegalStateException on any other thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    public static StackTraceElement[] concatStackTraces(StackTraceElement[] inner, StackTraceElement[] outer) {
        // Inner frames come first, then outer ones. For example, 3 inner and 5 outer frames give 8
        // entries, with the outer frames at indexes 3 to 7.
        StackTraceElement[] combined = new StackTraceElement[inner.length + outer.length];
        System.arraycopy(inner, 0, combined, 0, inner.length);
        System.arraycopy(outer, 0, combined, inner.length, outer.length);
        return combined;
    }

    public interface Interruptible {
        void run() throws InterruptedException;
    }

    // Retries until the call completes, then restores the interrupt flag if it was cleared.
    public static void runUninterruptibly(Interruptible runnable) {
        boolean wasInterrupted = false;
        while (true) {
            try {
                runnable.run();
                break;
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        // The flag is set again only after the loop. Setting it inside the loop would make the
        // next blocking call throw immediately and spin forever.
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void awaitUninterruptibly(final CountDownLatch latch) {
        runUninterruptibly(new Interruptible() {
            public void run() throws InterruptedException {
                latch.await();
            }
        });
    }

    public static void runOnHandlerAndWait(Handler handler, final Runnable runnable) {
        callOnHandler(handler, new Callable<Void>() {
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }

    public static <T> T callOnHandler(Handler handler, final Callable<T> callable) {
        class ResultHolder {
            public T value;
        }

        class ErrorHolder {
            public Exception error;
        }

        try {
            // Running inline on the handler's own thread is required: posting and then waiting
            // there would block the only thread able to run the task, so the latch would never
            // count down. On this path a checked exception is wrapped in RuntimeException.
            if (handler.getLooper().getThread() == Thread.currentThread()) {
                try {
                    return callable.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            final ResultHolder result = new ResultHolder();
            final ErrorHolder error = new ErrorHolder();
            final CountDownLatch latch = new CountDownLatch(1);
            // Handler.post returns false when its Looper is quitting; that case throws at once
            // instead of waiting on a latch nobody will count down.
            boolean posted = handler.post(new Runnable() {
                public void run() {
                    try {
                        result.value = callable.call();
                    } catch (Exception e) {
                        error.error = e;
                    }
                    // countDown sits after the try, so the caller is released whether call
                    // returned a value or threw an Exception.
                    latch.countDown();
                }
            });
            if (!posted) {
                throw new IllegalStateException("Handler did not accept the task");
            }
            awaitUninterruptibly(latch);
            if (error.error != null) {
                RuntimeException wrapped = new RuntimeException(error.error);
                // The wrapper's trace becomes the handler-thread frames followed by the caller's
                // frames, so a single trace shows both sides of the hand-off.
                wrapped.setStackTrace(concatStackTraces(error.error.getStackTrace(), wrapped.getStackTrace()));
                throw wrapped;
            }
            return result.value;
        } catch (Throwable originObject) {
            // Everything thrown above, including the wrapped errors, passes through rethrow and is
            // rethrown without further wrapping.
            throw rethrow(originObject);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable originObject) throws T {
        throw (T) originObject;
    }

    public static class ThreadConfined {
        /**
         * The owner starts as the creating thread. release sets it to null, and the next
         * checkAccess then claims the object for whichever thread calls it.
         */
        public Thread ownerThread = Thread.currentThread();

        public void checkAccess() {
            if (ownerThread == null) {
                ownerThread = Thread.currentThread();
            }
            if (Thread.currentThread() != ownerThread) {
                throw new IllegalStateException("Wrong thread");
            }
        }

        public void release() {
            ownerThread = null;
        }
    }

    public static boolean joinWithTimeout(Thread thread, long timeoutMs) {
        long joinStart = SystemClock.elapsedRealtime();
        long timeRemaining = timeoutMs;
        boolean wasInterrupted = false;
        // The loop runs only while time remains, because join(0) would wait without limit. After
        // each interrupt the remaining time is recomputed from the start: a 1000 ms timeout
        // interrupted at 300 ms continues with join(700). A timeout of 0 or less skips joining
        // entirely.
        while (timeRemaining > 0) {
            try {
                thread.join(timeRemaining);
                break;
            } catch (InterruptedException e) {
                wasInterrupted = true;
                long elapsed = SystemClock.elapsedRealtime() - joinStart;
                timeRemaining = timeoutMs - elapsed;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
        // Returns true once the thread has finished, and false if it is still running when the
        // time runs out.
        return !thread.isAlive();
    }
}
