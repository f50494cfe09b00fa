/*
 * Maps server response codes to sub-statuses and delivers a CallBackMsg to the app listener as a
 * JSON string on a new thread.
 */
package com.baidu.hwsso.callback;

import com.baidu.hwsso.HWSSOManager;
import com.baidu.hwsso.util.CommonUtils;

import org.json.JSONObject;

public class CallbackHelper {

    /**
     * Codes 1 through 6 map in order to 2010 through 2015, so 4 gives 2013; any other code,
     * including 0 or -1, gives 2009.
     */
    public static int toErrorCode(int code) {
        if(code == 1){
            return 2010;
        }else if(code == 2){
            return 2011;
        }else if(code == 3){
            return 2012;
        }else if(code == 4){
            return 2013;
        }else if(code == 5){
            return 2014;
        }else if(code == 6){
            return 2015;
        }else{
            return 2009;
        }
    }

    public static void notifyListener(final HWSSOManager.IHWSsoListener listener, final CallBackMsg msg, final boolean removeListener) {
        if (msg == null) {
            return;
        }
        try {
            // Keys "0", "1" and "3" hold status, sub-status and data, while "2" is always empty.
            JSONObject data = new JSONObject();
            data.put("0", msg.status);
            data.put("1", msg.subStatus);
            data.put("2", "");
            data.put("3", msg.data);

            final String json = data.toString();
            // The listener runs on its own thread rather than on the caller, which in
            // SsoDispatcher holds the dispatcher lock. A null listener still starts a thread that
            // does nothing.
            Thread callbackThread = new Thread(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.onFinish(json);
                    }
                }
            });
            callbackThread.start();
        } catch (Throwable e) {
            CommonUtils.logError(e);
        }
    }
}
