/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the cashier's session values of the current flow. */
package com.baidu.wallet.paysdk.storage;

import java.util.HashMap;
import java.util.Map;

public class PayDataCache {
    private static final PayDataCache INSTANCE = new PayDataCache();
    private final Map<String, String> sessionData = new HashMap<>();

    public static PayDataCache getInstance() {
        return INSTANCE;
    }

    /** Adds the values (a later value replaces one of the same name). */
    public synchronized void setSessionData(Map<String, String> values) {
        if (values != null) {
            sessionData.putAll(values);
        }
    }

    public synchronized Map<String, String> getSessionData() {
        return new HashMap<>(sessionData);
    }
}
