/*
 * Mutable holder of request extras: JSON bodies, analytics options, a callback pair and header,
 * attachment and parameter maps. Options, attachments and params are created on first get and
 * kept, so callers may add to the returned object directly.
 */
package newhome;

import java.util.HashMap;

import org.json.JSONObject;

public class ExtrasHolder {
    public JSONObject extraJson;
    public AnalyticsPayload options;
    public JSONObject json;
    public IntPair callback;
    public HashMap attachments;
    public HashMap headers;
    public HashMap params;

    /**
     * extraJson is not set by either constructor.
     */
    public ExtrasHolder(JSONObject json) {
        this.json = json;
    }

    public ExtrasHolder() {
    }


    public HashMap getHeaders() {
        HashMap headers1;
        // A missing header map yields a fresh empty map on each call without storing it; only
        // setHeaders keeps a map in this holder.
        if (headers == null) {
            headers1 = new HashMap();
        } else {
            headers1 = headers;
        }
        return headers1;
    }

    public void setHeaders(HashMap map) {
        this.headers = map;
    }

    public IntPair getCallback() {
        return callback;
    }

    public void setCallback(IntPair intPair) {
        this.callback = intPair;
    }

    public AnalyticsPayload getOptions() {
        // Created once and stored, so later calls return the same instance.
        if (options == null) {
            options = new AnalyticsPayload();
        }

        return options;
    }

    public void setOptions(AnalyticsPayload options) {
        this.options = options;
    }

    public HashMap getAttachments() {
        if (attachments == null) {
            attachments = new HashMap();
        }

        return attachments;
    }

    public void setAttachments(HashMap map) {
        this.attachments = map;
    }

    public HashMap getParams() {
        if (params == null) {
            params = new HashMap();
        }

        return params;
    }

    public void setParams(HashMap map) {
        this.params = map;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public JSONObject getJson() {
        return json;
    }

}
