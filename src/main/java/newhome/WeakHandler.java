/*
 * Delivers progress updates on the main thread to a ProgressListener held only weakly, so a
 * pending message does not keep the listener alive. A message with what == 1 passes its payload's
 * two fields to onProgress and is dropped if the listener is gone. Any other message falls back to
 * the default Handler behaviour.
 */
package newhome;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public final WeakReference<ProgressListener> activityRef;

    public WeakHandler(ProgressListener progressListener) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(progressListener);
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        ProgressListener listener = this.activityRef.get();
        if (msg.what == 1) {
            if (listener != null) {
                com.baidu.techain.d1.a payload = (com.baidu.techain.d1.a) msg.obj;
                listener.onProgress(payload.a, payload.b);
                return;
            }
            return;
        }
        super.handleMessage(msg);
    }
}
