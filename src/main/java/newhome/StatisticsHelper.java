/*
 * Holds two unrelated static helpers, a code-to-year lookup and a result dispatcher.
 * dispatchResult packs a ResultRecord into a JSON string under the keys "0" to "3". When resetFlag
 * is true, it clears one AsyncCallbackRegistry flag chosen by mode. It then starts a new thread
 * that hands the string to the callback and, in mode 1 only, queues each listed listener on
 * TaskExecutor.
 */
package newhome;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class StatisticsHelper {

    /**
     * Codes 1 to 6 map in order to 2010 through 2015; for example, code 4 gives 2013. Any other
     * code, including 0 and negatives, gives 2009.
     */
    public static int yearFromCode(int code) {
        if (code == 1) {
            return 2010;
        } else if (code == 2) {
            return 2011;
        } else if (code == 3) {
            return 2012;
        } else if (code == 4) {
            return 2013;
        } else if (code == 5) {
            return 2014;
        } else if (code == 6) {
            return 2015;
        } else {
            return 2009;
        }
    }

    /** 将结果转为 JSON，按模式重置标记后在新线程中回调 */
    public static void dispatchResult(AppConstants.Callback2 callback, ResultRecord result, int mode, ArrayList callbacks, boolean resetFlag) {
        // A null result returns before any flag is reset or any callback runs.
        if (null == result) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("0", result.token);
            json.put("1", result.message);
            // The numeric code is stored in its string form.
            json.put("2", String.valueOf(result.code));
            json.put("3", result.extra);
            final String payload = json.toString();
            // Mode picks the flag: 1 is ready, 2 is enabled, 3 is paused, and anything else is
            // busy. The flag is cleared only when resetFlag is true.
            if (mode == 1) {
                if (resetFlag) {
                    AsyncCallbackRegistry.getInstance().setReadyFlag(false);
                }
            } else if (mode == 2) {
                if (resetFlag) {
                    AsyncCallbackRegistry.getInstance().setEnabledFlag(false);
                }
            } else if (mode == 3) {
                if (resetFlag) {
                    AsyncCallbackRegistry.getInstance().setPausedFlag(false);
                }
            } else if (resetFlag) {
                AsyncCallbackRegistry.getInstance().setBusyFlag(false);
            }
            // Callbacks run on a new thread, so dispatchResult returns before any listener sees
            // the payload.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinish(payload);
                    }
                    // Extra listeners are notified only in mode 1. Each one is wrapped in its own
                    // PriorityTask on TaskExecutor, and null entries are skipped.
                    if (mode == 1 && callbacks != null) {
                        for (int i = 0; i < callbacks.size(); i++) {
                            final AppConstants.Callback2 listener = (AppConstants.Callback2) callbacks.get(i);
                            if (listener != null) {
                                TaskExecutor.getInstance().submit(new PriorityTask() {
                                    @Override
                                    public void execute() {
                                        listener.onFinish(payload);
                                    }
                                });
                            }
                        }
                    }
                }
            }).start();
        } catch (Throwable th) {
            // Exceptions raised here are reported rather than thrown. If one occurs before the
            // thread starts, no callback runs.
            LoginSdkEnvironment.report(th);
        }
    }
}
