/*
 * Runs timeout callbacks on one background thread shared by the whole process. getInstance builds
 * the holder lazily, using double-checked locking over the volatile instance field. The
 * constructor starts the thread and binds a Handler to its looper. Callers schedule a Message with
 * sendMessageDelayed and cancel it with removeMessages using the same what value. A message that
 * fires becomes a timeout dispatch through CallbackDispatcher.
 */
package newhome;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class CallbackHandlerHolder {
    public volatile static CallbackHandlerHolder instance;
    public HandlerThread handlerThread = new HandlerThread("callback-handler");
    public Handler handler = null;


    public CallbackHandlerHolder() {
        // The thread must be started before getLooper is called just below, because a
        // HandlerThread that is not running yields no looper for the Handler.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {

            // A delayed message that was not removed in time is reported as a timeout.
            @Override
            public void handleMessage(Message msg) {
                AppSettingInfo appSettingInfo = new AppSettingInfo();
                appSettingInfo.extra = msg.arg2;
                int timeout;
                timeout = msg.arg1;
                // An arg1 of -1 means the sender gave no timeout, so the dispatcher's default is
                // reported instead; any other value, 0 included, is passed through unchanged.
                if (timeout == -1) {
                    timeout = CallbackDispatcher.getInstance().getDefaultTimeout();
                }
                CallbackDispatcher.getInstance().dispatch(msg.what, 3, 2019, timeout, "out time.", appSettingInfo, true);
            }
        };
    }

    public static CallbackHandlerHolder getInstance() {

        if (instance == null) {
            synchronized (CallbackHandlerHolder.class) {
                if (instance == null) {
                    instance = new CallbackHandlerHolder();
                }
            }
        }
        return instance;
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public void sendMessageDelayed(Message msg, long delayMillis) {
        handler.sendMessageDelayed(msg, delayMillis);
    }

}
