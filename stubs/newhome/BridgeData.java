// Stand-in for the vendor JS-bridge's data that HandlerRegistry and BridgeEventDispatcher hand to
// each GenericHandler: two JSON trees (the data the handlers fill and a cache beside it) and the
// caller's extras; each handler gets a slice of both trees. The two dispatchers name the same
// members differently (getData/getPrimaryJson, getCache/getSecondaryJson, getExtras/getExtra,
// flush/finish): both names are kept. flush ends a dispatch; the stand-in has no page to send to.
package newhome;

import org.json.JSONObject;

public class BridgeData implements HandlerCallback {
    private final JSONObject data;
    private final JSONObject cache;
    private final Object extras;

    public BridgeData(JSONObject data, JSONObject cache, Object extras) {
        this.data = data;
        this.cache = cache;
        this.extras = extras;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONObject getCache() {
        return cache;
    }

    public Object getExtras() {
        return extras;
    }

    public JSONObject getPrimaryJson() {
        return data;
    }

    public JSONObject getSecondaryJson() {
        return cache;
    }

    public Object getExtra() {
        return extras;
    }

    public void flush() {
    }

    public void finish() {
        flush();
    }
}
