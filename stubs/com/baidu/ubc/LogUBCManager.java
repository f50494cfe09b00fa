// Stand-in for the UBC statistics SDK's service. The statistics server is not rebuilt: events and
// ended flows (with their duration) go to the log.
package com.baidu.ubc;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class LogUBCManager implements UBCManager {
    private static final String TAG = "UBC";
    private final AtomicInteger handles = new AtomicInteger();

    @Override
    public void onEvent(String id, JSONObject params) {
        Log.i(TAG, "event " + id + " " + params);
    }

    @Override
    public Flow beginFlow(String id, JSONObject params) {
        Flow flow = new Flow(id, handles.incrementAndGet(), 0);
        flow.setValue(params == null ? null : params.toString());
        return flow;
    }

    @Override
    public void flowSetValueWithDuration(Flow flow, String value) {
        if (flow != null) {
            flow.setValue(value);
        }
    }

    @Override
    public void flowEnd(Flow flow) {
        if (flow != null) {
            long duration = System.currentTimeMillis() - flow.getStartTime();
            Log.i(TAG, "flow " + flow.getId() + " " + flow.getUuid() + " duration=" + duration + "ms " + flow.getValue());
        }
    }

    @Override
    public void flowCancel(Flow flow) {
        if (flow != null) {
            Log.i(TAG, "flow " + flow.getId() + " " + flow.getUuid() + " cancelled");
        }
    }
}
