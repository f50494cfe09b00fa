/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the analytics session id and event values. */
package com.dxmpay.wallet.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatHelper {
    private static String sessionId;

    public static void cacheSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /** The session id (when one is cached) followed by the values. */
    public static List<String> collectData(String... values) {
        List<String> data = new ArrayList<>();
        if (sessionId != null) {
            data.add(sessionId);
        }
        data.addAll(Arrays.asList(values));
        return data;
    }
}
