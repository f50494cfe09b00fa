/*
 * Parses text that may hold a JSON rich-input document into a list of Segment values, returning
 * null when the text is not such a document. parseRichInput trims the text and parses it with the
 * shared json instance. It then walks the richInputContent array through parseNode and keeps the
 * result only if it holds at least one Chip. parseNode maps each node's type to a Segment and uses
 * parseStringNode for text nodes. Any exception during parsing is caught and also yields null.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import cn.evterel.app.feature.common.inputeditor.Segment;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class RichInputJsonKt {
    public static final Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, given -> configureJson$lambda$0(given));

    public static final List<Segment> parseRichInput(String showText) {
        Intrinsics.checkNotNullParameter(showText, "showText");
        String input = StringsKt.trim(showText).toString();

        // A quick pre-check: blank text, or text that does not start with '{', returns null
        // without parsing. For example, "hello" returns null.
        if (input.length() == 0 || StringsKt.first(input) != '{') {
            return null;
        }

        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // getJsonObject throws when the root is not an object; the catch below turns that, and
            // malformed JSON, into a null result.
            JsonElement richInputContent = JsonElementKt.getJsonObject(json.parseToJsonElement(input)).get("richInputContent");
            // A missing or non-array richInputContent leaves content null, and the method then
            // returns null.
            JsonArray contentArray = richInputContent instanceof JsonArray ? (JsonArray) richInputContent : null;

            List<Segment> content;
            if (contentArray != null) {
                content = new ArrayList<>();
                for (JsonElement node : (Iterable<JsonElement>) contentArray) {
                    // Nodes that parseNode cannot map are silently dropped, so the list may be
                    // shorter than the array.
                    Segment segment = parseNode(node);
                    if (segment != null) {
                        content.add(segment);
                    }
                }
            } else {
                content = null;
            }
            result = content;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }

        // A caught failure is treated the same as missing content.
        List<Segment> segments = (List) ((result instanceof Result.Failure) ? null : result);
        if (segments == null) {
            return null;
        }

        // Only content that contains at least one skill chip counts as rich input
        Iterable segmentIterable = (Iterable) segments;
        boolean noChip = true;
        // An empty list has no chip and returns null. [Text("hi")] also returns null, while
        // [Text("hi"), Chip(...)] returns the whole list, text segments included.
        if (!(segmentIterable instanceof Collection) || !((Collection) segmentIterable).isEmpty()) {
            Iterator it = segmentIterable.iterator();

            while (it.hasNext()) {
                if (((Segment) it.next()) instanceof Segment.Chip) {
                    noChip = false;
                    break;
                }
            }
        }

        return noChip ? null : segments;
    }

    public static final Unit configureJson$lambda$0(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    /**
     * Returns a Text segment only for a non-empty primitive at key. A missing key, JSON null or ""
     * gives null. An object or array value makes getJsonPrimitive throw, and parseRichInput's
     * catch absorbs that.
     */
    public static final Segment parseStringNode(JsonObject node, String key) {
        JsonElement contentElement = node.get(key);

        JsonPrimitive primitive;
        if (contentElement == null) {
            primitive = null;
        } else {
            primitive = JsonElementKt.getJsonPrimitive(contentElement);
        }

        String content;
        if (primitive == null) {
            content = null;
        } else {
            content = JsonElementKt.getContentOrNull(primitive);
        }

        String text = content != null && content.length() > 0 ? content : null;
        return text != null ? new Segment.Text(text) : null;
    }

    public static final Segment parseNode(JsonElement nodeElement) {
        JsonObject node = nodeElement instanceof JsonObject ? (JsonObject) nodeElement : null;
        if (node == null) {
            return null;
        }

        JsonElement typeElement = node.get("type");
        JsonPrimitive typePrimitive = typeElement == null ? null : JsonElementKt.getJsonPrimitive(typeElement);
        String type = typePrimitive == null ? null : JsonElementKt.getContentOrNull(typePrimitive);
        if (type == null) {
            return null;
        }

        // The hash picks a case and equals confirms it, so an unrecognised type, even one whose
        // hash collides, returns null.
        switch (type.hashCode()) {
            case -719224108:
                if (type.equals("hardBreak")) {
                    // A hardBreak node becomes a single newline text segment.
                    return new Segment.Text("\n");
                }
                return null;
            case 3556653:
                if (type.equals("text")) {
                    return parseStringNode(node, "text");
                }
                return null;
            case 109496913:
                if (type.equals("skill")) {
                    JsonElement idElement = node.get("id");
                    JsonPrimitive idPrimitive = idElement == null ? null : JsonElementKt.getJsonPrimitive(idElement);
                    String idString = idPrimitive == null ? null : JsonElementKt.getContentOrNull(idPrimitive);
                    // The id must parse as an Int. For example, "12" works, while "12a" or a value
                    // outside Int range gives null and the node is dropped.
                    Integer id = idString == null ? null : StringsKt.toIntOrNull(idString);
                    if (id == null) {
                        return null;
                    }

                    // Prefer the display name, fall back to the plain name
                    JsonElement nameElement = node.get("displayName");
                    // A displayName that is missing, null or empty falls back to name.
                    String displayName = nameElement == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement));
                    JsonElement resolvedNameElement = displayName != null && displayName.length() > 0 ? nameElement : node.get("name");

                    JsonPrimitive namePrimitive = resolvedNameElement == null ? null : JsonElementKt.getJsonPrimitive(resolvedNameElement);
                    String nameString = namePrimitive == null ? null : JsonElementKt.getContentOrNull(namePrimitive);
                    // An empty resolved name also drops the node, so a chip always has visible
                    // text.
                    String name = nameString != null && nameString.length() > 0 ? nameString : null;
                    if (name == null) {
                        return null;
                    }
                    // The chip holds the resolved name and the value SkillLabels.format returns
                    // for the numeric id.
                    return new Segment.Chip(name, SkillLabels.format(id));
                }
                return null;
            default:
                return null;
        }
    }
}
