/*
 * Turns the text of a JSON object into a map from each key to a string, in the object's own key
 * order. Text that doesn't parse, or that parses to something other than an object, gives an empty
 * map instead of an exception.
 */
package newhome;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Result;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class OrderedJsonMapParser {
    public static final Map<String, String> parseStringMap(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Object objConstructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            Map<String, JsonElement> jsonMap = kotlinx.serialization.json.JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(str));
            // A LinkedHashMap keeps entries in insertion order, which here is the parsed object's
            // key order.
            Map<String, String> stringMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(jsonMap.size()));
            for (Map.Entry<String, JsonElement> entry : jsonMap.entrySet()) {
                String key = entry.getKey();
                JsonElement jsonElement = entry.getValue();
                // Primitives give their content without quotes, so "x" becomes x and 1 becomes 1.
                // JSON null is also a primitive and becomes the text null. Arrays and objects fall
                // to toString, so [1,2] stays [1,2].
                JsonPrimitive sealedText = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                String text = sealedText != null ? sealedText.getContent() : null;
                if (text == null) {
                    text = jsonElement.toString();
                }
                stringMap.put(key, text);
            }
            objConstructor_impl = stringMap;
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            objConstructor_impl = kotlin.ResultKt.createFailure(th2);
        }
        // On failure the caller gets Kotlin's shared empty map, which is read-only.
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        return (Map) ((objConstructor_impl instanceof Result.Failure) ? emptyMap : objConstructor_impl);
    }
}
