/*
 * Turns a JSON object string into a HashMap from each top-level key to its getString value, so key
 * order is not kept.
 */
package newhome;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class JsonMapParser {
    public static final Map parseJsonStringMap(String json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        HashMap hashMap = new HashMap();
        try {
            Result.Companion companion = Result.Companion;
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                hashMap.put(key, jsonObject.getString(key));
            }
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            kotlin.ResultKt.createFailure(throwable);
        }
        return hashMap;
    }
}
