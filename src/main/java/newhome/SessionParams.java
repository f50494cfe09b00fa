/*
 * Returns a new JSON object made of job plus session fields: sessionId and selectedText always,
 * and quoteType and messageId only when they are non-empty. buildParams forwards to withParams
 * unchanged.
 */
package newhome;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public abstract class SessionParams {
    public static final JsonObject withParams(JsonObject job, String sessionId, String selectedText, String quoteType, String messageId) {
        JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(eventBuilder, "sessionId", sessionId);
        JsonElementBuildersKt.put(eventBuilder, "selectedText", selectedText);
        // The length of quoteType and messageId is read, so both must be non-null. An empty string
        // leaves its key out.
        if (!(quoteType.length() == 0)) {
            JsonElementBuildersKt.put(eventBuilder, "quoteType", quoteType);
        }
        if (!(messageId.length() == 0)) {
            JsonElementBuildersKt.put(eventBuilder, "messageId", messageId);
        }
        // Builder entries come second in plus, so they override any same-named keys in job. job
        // itself is not modified.
        Map map = MapsKt.plus(job, eventBuilder.build());
        return new JsonObject(map);
    }

    public static final JsonObject buildParams(JsonObject job, String sessionId, String selectedText, String quoteType, String messageId) {
        return withParams(job, sessionId, selectedText, quoteType, messageId);
    }
}
