/*
 * Runs request timeouts on its own HandlerThread. A delayed message whose what field is the
 * listener id fires a status 3, sub-status 2019 "out time." report through dispatchResult, unless
 * cancelMessages removes it first.
 */
package com.baidu.hwsso.callback;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class TimeoutHandler {
    private static volatile TimeoutHandler instance;

    /**
     * Started in the constructor; its looper handles every timeout message.
     */
    private HandlerThread thread = new HandlerThread("callback-handler");

    private Handler handler = null;

    private TimeoutHandler() {
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ResultInfo resultInfo = new ResultInfo();
                // arg2 carries the request type and obj the token, as set by
                // AuthBase.postDelayedMessage; a non-string obj gives a null token.
                resultInfo.type = msg.arg2;
                String token = null;
                if (msg.obj instanceof String) {
                    token = (String) msg.obj;
                }
                SsoDispatcher.getInstance().dispatchResult(msg.what, 3, 2019, "out time.", resultInfo, true, token);
            }
        };
    }

    public static TimeoutHandler getInstance() {
        if (instance == null) {
            synchronized (TimeoutHandler.class) {
                if (instance == null) {
                    instance = new TimeoutHandler();
                }
            }
        }

        return instance;
    }

    public void postDelayed(Message msg, long delayMillis) {
        handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Removes every pending message whose what field equals the given listener id.
     */
    public void cancelMessages(int arg) {
        handler.removeMessages(arg);
    }
}
