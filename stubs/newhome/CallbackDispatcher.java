// Stand-in for the one-key login SDK's result dispatcher: hands a result to the callback pending
// under a key in AsyncCallbackRegistry (which then forgets it), as the JSON payload StatisticsHelper
// builds ("1" message, "2" code, "3" extra). Kind 3 clears the registry's paused (released) flag.
package newhome;

import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher {
    private static final CallbackDispatcher instance = new CallbackDispatcher();

    public int defaultTimeout = 8000;

    public static CallbackDispatcher getInstance() {
        return instance;
    }

    public int getDefaultTimeout() {
        return defaultTimeout;
    }

    public void dispatch(int key, int kind, int code, int timeout, String message, AppSettingInfo info, boolean resetFlag) {
        AsyncCallbackRegistry registry = AsyncCallbackRegistry.getInstance();
        if (resetFlag && kind == 3) {
            registry.setReleasedFlag(false);
        }
        Pair pending = registry.removePending(key);
        AppConstants.Callback2 callback = (AppConstants.Callback2) pending.second;
        if (callback == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("1", message);
            json.put("2", String.valueOf(code));
            json.put("3", info == null ? null : String.valueOf(info.extra));
            callback.onFinish(json.toString());
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
    }
}
