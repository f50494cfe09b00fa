/*
 * Converts between flat string maps and kotlinx JSON objects, and builds status payloads made of
 * "status" and "err_no" entries. errorMap supplies the two-entry map, buildJsonObject turns it
 * into a JsonObject, and errorResponse passes that object to NetdiskHybridResponse's success
 * factory. toPlainMap goes the other way, and joinStatus renders a map as a short status line.
 * toStringMap, toJsonObject and toStatusString are thin aliases for these worker methods.
 */
package newhome;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ApiStatusMapper {
    /**
     * The status is always the string "2" and errNo is stored as decimal text, so errorMap(404)
     * gives {status=2, err_no=404}.
     */
    public static final Map<String, String> errorMap(int errNo) {
        return kotlin.collections.MapsKt.mapOf(
            TuplesKt.to("status", "2"),
            TuplesKt.to("err_no", String.valueOf(errNo))
        );
    }

    public static final NetdiskHybridResponse errorResponse(int errNo) {
        return NetdiskHybridResponse.Companion.success(buildJsonObject(errorMap(errNo)));
    }

    public static final Map<String, String> toStringMap(JsonObject jsonObject) {
        return toPlainMap(jsonObject);
    }

    public static final JsonObject toJsonObject(Map<String, String> map) {
        return buildJsonObject(map);
    }

    public static final String toStatusString(Map<String, String> map) {
        return joinStatus(map);
    }

    public static final String joinStatus(Map<String, String> map) {
        String status = map.get("status");
        String statusPart = status != null ? "status=" + status : null;
        String errNo = map.get("err_no");
        // Missing keys drop out and other keys are ignored: {status=2, err_no=7} gives "status=2,
        // err_no=7", {err_no=7} gives "err_no=7", and an empty map gives "".
        Iterable parts = (Iterable) CollectionsKt.listOfNotNull(new String[]{
            statusPart,
            errNo != null ? "err_no=" + errNo : null
        });
        return CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null);
    }

    public static final Map<String, String> toPlainMap(JsonObject jsonObject) {
        // LinkedHashMap keeps the JSON object's key order in the result.
        Map<String, String> result = new LinkedHashMap<>(MapsKt.mapCapacity(jsonObject.size()));
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            // Primitives keep their raw content, so a JSON string loses its quotes. Arrays and
            // objects are stored as their JSON text.
            result.put(key, value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : value.toString());
        }
        return result;
    }

    public static final JsonObject buildJsonObject(Map<String, String> map) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Every value goes in as a JSON string primitive, so "2" stays a string and is not
            // turned into a number.
            JsonElementBuildersKt.put(builder, entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
