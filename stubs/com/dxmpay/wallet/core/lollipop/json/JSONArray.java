/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the SDK's copy of org.json's JSONArray. */
package com.dxmpay.wallet.core.lollipop.json;

import java.util.Collection;

public class JSONArray extends org.json.JSONArray {
    public JSONArray() {
    }

    public JSONArray(Collection<?> values) {
        super(values);
    }
}
