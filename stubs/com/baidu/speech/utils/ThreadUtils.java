// Stand-in for the speech SDK's thread helper (com.baidu.speech.utils.ThreadUtils): runs an action on a
// handler's thread and waits for its result, or gives the action's timeout result.
package com.baidu.speech.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    public interface SyncAction<T> {
        T execute();

        T getTimeoutResult();
    }

    public static <T> T executeSync(Handler handler, final SyncAction<T> action, long timeoutMs, String tag, String name) {
        if (handler == null) {
            return action.getTimeoutResult();
        }
        if (handler.getLooper() == Looper.myLooper()) {
            return action.execute();
        }
        final Object[] result = new Object[1];
        final CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            result[0] = action.execute();
            done.countDown();
        });
        try {
            if (done.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                @SuppressWarnings("unchecked")
                T value = (T) result[0];
                return value;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        LogUtil.e(tag, name + " timed out after " + timeoutMs + " ms");
        return action.getTimeoutResult();
    }
}
