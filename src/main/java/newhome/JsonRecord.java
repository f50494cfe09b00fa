/*
 * Holds a JSON object together with a label and a count in mutable public fields.
 */
package newhome;

import org.json.JSONObject;

public class JsonRecord {
    public int count;
    public JSONObject json;
    public String label;

    public JsonRecord(JSONObject json, String label, int count) {
        this.json = json;
        this.label = label;
        this.count = count;
    }
}
