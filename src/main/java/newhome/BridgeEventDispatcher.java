/*
 * Routes one BridgeData to handlers stored under (first, second) string pairs. dispatchAll walks
 * every key in the handler map and skips the pairs that the optional matcher accepts. For each
 * other pair it looks up the handler and invokes it with the JSON sub-objects stored under the
 * pair's first string. finish is then called on the data.
 */
package newhome;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeEventDispatcher {
    public final Map handlers;

    /**
     * Creates the map before calling initHandlers, and ignores any Error that initHandlers throws.
     */
    public BridgeEventDispatcher() {
        this.handlers = new HashMap();
        try {
            initHandlers();
        } catch (Error ignored) {
        }
    }

    public final void initHandlers() {
    }

    /**
     * A null matcher skips no pair. An exception from one handler is caught so the remaining pairs
     * still run; its stack trace is printed only when RuntimeConfig.isFeatureC() is true. finish
     * runs once after the loop, even when the map is empty.
     */
    public void dispatchAll(Context context, BridgeData bridgeData, StringMatcher stringMatcher) {
        Exception e;
        Context currentContext;
        BridgeData currentBridgeData;
        Set keys = handlers.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            if (stringMatcher != null && stringMatcher.matches((String) pair.first, (String) pair.second)) {
                currentContext = context;
                currentBridgeData = bridgeData;
            } else {
                currentContext = context;
                currentBridgeData = bridgeData;
                try {
                    GenericHandler handler = findHandler((String) pair.first, (String) pair.second);
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    invokeHandler(currentContext, handler, currentBridgeData, first, second);
                } catch (Exception ex) {
                    e = ex;
                    if (RuntimeConfig.isFeatureC()) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
            }
            context = currentContext;
            bridgeData = currentBridgeData;
        }
        bridgeData.finish();
    }

    /**
     * Returns null when nothing is registered for the pair. android.util.Pair compares both
     * members with equals, so a newly built Pair finds the stored key.
     */
    public GenericHandler findHandler(String first, String second) {
        return (GenericHandler) handlers.get(pairOf(first, second));
    }

    public final Pair pairOf(String first, String second) {
        return new Pair(first, second);
    }

    /**
     * Does nothing if the context, handler or data is null. A missing child object is created and
     * put into its parent first, so changes the handler makes to the child stay in the caller's
     * JSON. For example, with first="user" and an empty primary, primary becomes {"user":{}} and
     * the handler receives that inner object.
     */
    public final void invokeHandler(Context context, GenericHandler genericHandler, BridgeData bridgeData, String first, String second) throws JSONException {
        if (context != null && genericHandler != null && bridgeData != null) {
            JSONObject primary = bridgeData.getPrimaryJson();
            JSONObject secondary = bridgeData.getSecondaryJson();
            JSONObject primaryChild = primary.optJSONObject(first);
            if (primaryChild == null) {
                primaryChild = new JSONObject();
                primary.put(first, primaryChild);
            }
            JSONObject secondaryChild = secondary.optJSONObject(first);
            if (secondaryChild == null) {
                secondaryChild = new JSONObject();
                secondary.put(first, secondaryChild);
            }
            genericHandler.invoke(context, first, second, new BridgeData(primaryChild, secondaryChild, bridgeData.getExtra()));
        }
    }
}
