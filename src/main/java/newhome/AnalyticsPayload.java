/*
 * Mutable holder for one analytics record: public fields and plain accessors for session,
 * referrer, page name and an extra JSON object, plus a summary JSON object that putCountsAndItems
 * fills. getSummary returns the summary object itself, so callers see later puts into it.
 */
package newhome;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsPayload {
    public String sessionId;
    public String referrer;
    public String pageName;
    public JSONObject extra = new JSONObject();
    public JSONObject summary = new JSONObject();

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getPageName() {
        return this.pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public JSONObject getExtra() {
        return this.extra;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void putCountsAndItems(int i, int i2, int i3, JSONArray itemsArray) {
        // Joins the three ints with commas, so 3, 0 and 12 give "3,0,12".
        String countStr = i + "," + i2 + "," + i3;
        // A JSONException is swallowed, so "count" may be stored without "items".
        try {
            this.summary.put("count", countStr);
            this.summary.put("items", itemsArray);
        } catch (JSONException e) {
            if (RuntimeConfig.isFeatureC()) e.toString();
        }
    }

    public JSONObject getSummary() {
        return this.summary;
    }
}
