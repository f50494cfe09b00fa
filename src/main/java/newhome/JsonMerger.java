/*
 * Shallow-merges two JSON objects into a new one and skips null inputs. Keys from json2 overwrite
 * those from json1: {"a":1,"b":2} and {"b":3} give {"a":1,"b":3}.
 */
package newhome;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonMerger {
    public static JSONObject mergeJson(JSONObject json1, JSONObject json2) {
        JSONObject mergeObject = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{json1, json2}) {
                if (source != null) {
                    Iterator<String> keys = source.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        mergeObject.put(key, source.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException is logged, and the keys copied so far are returned.
            ExceptionLogger.log(e);
        }
        return mergeObject;
    }
}
