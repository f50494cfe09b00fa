// Stand-in for the Alipay SDK's bundled JSON object class, under the SDK's own name (the SDK can't
// be had): hands on to Android's org.json.JSONObject; bad JSON throws unchecked.
package org.json.alipay;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    public final JSONObject object;

    public b(Map values) {
        object = new JSONObject(values);
    }

    public b(String json) {
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** The value as a quoted JSON string. */
    public static String c(String value) {
        return JSONObject.quote(value);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
