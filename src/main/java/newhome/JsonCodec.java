/*
 * Converts between JSON and value models in both directions; encoding may throw JSONException.
 */
package newhome;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCodec {
    DecodedValue fromJson(String str, boolean z, JSONObject jSONObject);

    void toJson(ValueModel model, JsonOutput output) throws JSONException;
}
