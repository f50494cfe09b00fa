/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the SDK's copy of org.json's JSONObject. */
package com.dxmpay.wallet.core.lollipop.json;

import org.json.JSONException;

public class JSONObject extends org.json.JSONObject {
    public JSONObject() {
    }

    public JSONObject(String json) throws JSONException {
        super(json);
    }
}
