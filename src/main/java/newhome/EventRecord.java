/*
 * Captures one statistics event and turns it into a compact JSON object. create fills a record
 * from its arguments, records the current network type and stores the event values as JSON array
 * text. toJson then writes the fields under short keys and copies only numeric and String extras.
 * Records share no state, and their public fields can also be set directly.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.apollon.utils.NetworkUtils;
import com.sylara.dxmpay.statistics.StatApi;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The field names match the short JSON keys that toJson writes: nt, en, et, nu, eg, lk, ev and at.
 */
public class EventRecord {
    public String attributes;

    public String eventName;

    public long eventTime;

    public String eventValues;

    public String eventGroup;
    public Map extras;

    public String label;

    public int networkType;

    public long number;

    /**
     * Reads the network type when the record is built, not when toJson runs. A non-String element
     * in ev throws ClassCastException, and this method does not catch it. Example: ["a","b"] is
     * stored as the text ["a","b"], an empty collection as [], and a null ev leaves eventValues
     * null.
     */
    public static EventRecord create(String en, long et, String eg, long nu, String lk, Collection ev, Map extras, String attributes) {
        EventRecord record = new EventRecord();
        record.networkType = NetworkUtils.getNetworkType(StatApi.getAppContext());
        record.eventName = en;
        record.eventTime = et;
        record.eventGroup = eg;
        record.number = nu;
        record.label = lk;
        record.attributes = attributes;
        if (ev != null) {
            JSONArray array = new JSONArray();
            for (String value : (Collection<String>) ev) {
                array.put(value);
            }
            record.eventValues = array.toString();
        }
        // An empty map is left as null, so toJson treats empty and absent extras alike. A
        // non-empty map is kept by reference, so later changes to it show up in toJson.
        if (extras != null && !extras.isEmpty()) {
            record.extras = extras;
        }
        return record;
    }

    /**
     * Returns null instead of throwing when any put fails, for example on a NaN Double extra or a
     * non-String extras key, so callers must check the result for null.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("nt", this.networkType);
            obj.put("en", this.eventName);
            obj.put("et", this.eventTime);
            obj.put("nu", this.number);
            if (!TextUtils.isEmpty(this.eventGroup)) {
                obj.put("eg", this.eventGroup);
            }
            // putOpt writes nothing when label is null.
            obj.putOpt("lk", this.label);
            if (this.eventValues != null) {
                // The array is written as a quoted string value, not as a nested JSON array.
                obj.put("ev", this.eventValues);
            }
            if (!TextUtils.isEmpty(this.attributes)) {
                obj.put("at", this.attributes);
            }
            if (this.extras != null && !this.extras.isEmpty()) {
                // Extras are written after the fixed keys, so an extras key such as en replaces
                // the value set above. Values of any type not listed below are skipped without
                // error.
                for (Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
                    if (entry.getValue() instanceof Integer) {
                        obj.put((String) entry.getKey(), ((Integer) entry.getValue()).intValue());
                    } else if (entry.getValue() instanceof Long) {
                        obj.put((String) entry.getKey(), ((Long) entry.getValue()).longValue());
                    } else if (entry.getValue() instanceof Double) {
                        obj.put((String) entry.getKey(), ((Double) entry.getValue()).doubleValue());
                    } else if (entry.getValue() instanceof Short) {
                        // Short and Byte widen to int, and Float widens to double; for example
                        // 0.1f is written as 0.10000000149011612.
                        obj.put((String) entry.getKey(), ((Short) entry.getValue()).shortValue());
                    } else if (entry.getValue() instanceof Float) {
                        obj.put((String) entry.getKey(), ((Float) entry.getValue()).floatValue());
                    } else if (entry.getValue() instanceof Byte) {
                        obj.put((String) entry.getKey(), ((Byte) entry.getValue()).byteValue());
                    } else if (entry.getValue() instanceof String) {
                        obj.put((String) entry.getKey(), entry.getValue().toString());
                    }
                }
            }
        } catch (Exception ee) {
            return null;
        }
        return obj;
    }
}
