// Stand-in for the Alipay SDK's bundled JSON array class, under the SDK's own name (the SDK can't
// be had): hands on to Android's org.json.JSONArray; bad JSON throws unchecked.
package org.json.alipay;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;

public class a {
    public final JSONArray array;

    public a(Collection values) {
        array = new JSONArray(values);
    }

    public a(String json) {
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
