// Stand-in for the speech SDK's core message (com.baidu.speech.core.BDSMessage).
package com.baidu.speech.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BDSMessage {
    public String m_messageName;
    public HashMap<String, BDSParamBase> m_messageParams;
    public byte[] m_messageData;
    public int m_dataOffset;

    /** The parameters as JSON, each with its value. */
    public String getJsonParamsString() {
        JSONObject json = new JSONObject();
        if (m_messageParams != null) {
            for (Map.Entry<String, BDSParamBase> entry : m_messageParams.entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue().value());
                } catch (JSONException e) {
                    // keys are strings
                }
            }
        }
        return json.toString();
    }
}
