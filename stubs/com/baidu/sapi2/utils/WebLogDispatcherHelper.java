/* Stand-in for the passport SDK's WebLogDispatcherHelper (no registry serves the SDK): routes web page stats to registered dispatchers. */
package com.baidu.sapi2.utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebLogDispatcherHelper {
    public interface ILogDispatcher {
        void dispatch(String eventId, JSONObject data);
    }

    private static final Map<Integer, ILogDispatcher> DISPATCHERS = new HashMap<>();

    public static synchronized void registerDispatcher(int type, ILogDispatcher dispatcher) {
        DISPATCHERS.put(type, dispatcher);
    }

    public static synchronized void removeDispatcher(int type) {
        DISPATCHERS.remove(type);
    }
}
