// Stand-in for the UBC statistics SDK's service interface.
package com.baidu.ubc;

import org.json.JSONObject;

/** The statistics service; it is found under {@link #SERVICE_REFERENCE} (see {@link LogUBCManager}). */
public interface UBCManager {
    String SERVICE_REFERENCE = "ubc.UBCManager";

    void onEvent(String id, JSONObject params);

    Flow beginFlow(String id, JSONObject params);

    void flowSetValueWithDuration(Flow flow, String value);

    void flowEnd(Flow flow);

    void flowCancel(Flow flow);
}
