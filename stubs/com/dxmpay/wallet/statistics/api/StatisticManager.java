/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the SDK's analytics. The statistics server is not rebuilt: events go to the log. */
package com.dxmpay.wallet.statistics.api;

import android.util.Log;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class StatisticManager {
    private static final String TAG = "DxmStatistic";

    public static void onEvent(String eventId) {
        onEventWithValues(eventId, Collections.<String>emptyList(), null);
    }

    public static void onEventWithValue(String eventId, String value) {
        onEventWithValues(eventId, Collections.singletonList(value), null);
    }

    public static void onEventWithValues(String eventId, Collection<String> values) {
        onEventWithValues(eventId, values, null);
    }

    public static void onEventWithValues(String eventId, Collection<String> values, Map<String, ?> extra) {
        Log.d(TAG, eventId + " " + values + (extra == null ? "" : " " + extra));
    }

    public static void onEventEndWithValues(String eventId, Collection<String> values, Map<String, ?> extra) {
        Log.d(TAG, "end " + eventId + " " + values + (extra == null ? "" : " " + extra));
    }
}
