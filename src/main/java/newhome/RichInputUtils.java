/*
 * Converts rich-input JSON into RichInputItem lists and turns items and skills into EditRichInsert
 * values for an editor, where a skill shows in text as the chip token "/ " plus its label.
 * parseRichContent filters and flattens the JSON, and toChip maps each resulting item to an
 * insert. toChipItem builds an insert with a RichInputParam whose "skill_id" getSkillLabel reads
 * back. removeChip and splitByChips find chip tokens in plain text using the same chipToken
 * format. All skill labels come from formatSkillLabel, so they match across these paths.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class RichInputUtils {
    /**
     * Prefixes the path, e.g. "/a/b.txt" becomes "file-/a/b.txt".
     */
    public static final String fileKey(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return "file-" + filePath;
    }

    /**
     * Accepts either a top-level array or an object whose "richInputContent" is an array; any
     * other root, or an object without that key, yields an empty list. Any failure in the block is
     * caught and makes the whole result empty rather than dropping one element. That includes
     * invalid JSON, a non-array "richInputContent" and an element that is not an object.
     */
    public static final List parseRichContent(String richInputContentJson) {
        Object result;
        Intrinsics.checkNotNullParameter(richInputContentJson, "richInputContentJson");
        try {
            Result.Companion companion = Result.Companion;
            JsonElement root = Json.Default.parseToJsonElement(richInputContentJson);
            Iterable elements;
            if (root instanceof JsonArray) {
                elements = (JsonArray) root;
            } else if (root instanceof JsonObject) {
                JsonElement content = ((JsonObject) root).get("richInputContent");
                if (content == null || (elements = JsonElementKt.getJsonArray(content)) == null) {
                    elements = new JsonArray(CollectionsKt.emptyList());
                }
            } else {
                elements = new JsonArray(CollectionsKt.emptyList());
            }
            ArrayList filtered = new ArrayList();
            // Only elements whose "type" content is "skill" or "text" are kept; a missing type
            // gives null and the element is dropped.
            for (Object element : elements) {
                String type = null;
                Iterable allowedTypes = (Iterable) SetsKt.setOf(new String[]{"skill", "text"});
                JsonElement typeElement = JsonElementKt.getJsonObject((JsonElement) element).get("type");
                if (typeElement != null) {
                    JsonPrimitive typePrimitive = JsonElementKt.getJsonPrimitive(typeElement);
                    if (typePrimitive != null) {
                        type = typePrimitive.getContent();
                    }
                }
                if (CollectionsKt.contains(allowedTypes, type)) {
                    filtered.add(element);
                }
            }
            Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for (Object element : filtered) {
                JsonObject jsonObject = JsonElementKt.getJsonObject((JsonElement) element);
                Map data = MapsKt.createMapBuilder();
                // Every key except "type" and "text" is copied into data as a string, and for
                // skill items "id" is renamed to "skill_id". Primitives give their content without
                // quotes. JsonNull, objects and arrays fall back to toString, so a nested object
                // is kept as its JSON text and null becomes "null".
                for (Object entryObject : jsonObject.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    if (!Intrinsics.areEqual(key, "type") && !Intrinsics.areEqual(key, "text")) {
                        JsonElement typeElement = jsonObject.get("type");
                        JsonPrimitive typePrimitive = typeElement != null ? JsonElementKt.getJsonPrimitive(typeElement) : null;
                        if (Intrinsics.areEqual(typePrimitive != null ? typePrimitive.getContent() : null, "skill") && Intrinsics.areEqual(key, "id")) {
                            key = "skill_id";
                        }
                        JsonPrimitive valuePrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                        String valueText = valuePrimitive != null ? JsonElementKt.getContentOrNull(valuePrimitive) : null;
                        if (valueText == null) {
                            valueText = value.toString();
                        }
                        data.put(key, valueText);
                    }
                }
                JsonElement typeElement = jsonObject.get("type");
                JsonPrimitive typePrimitive = typeElement != null ? JsonElementKt.getJsonPrimitive(typeElement) : null;
                // For text items the "text" value is also copied to "content", which toChip reads
                // first.
                if (Intrinsics.areEqual(typePrimitive != null ? typePrimitive.getContent() : null, "text")) {
                    JsonElement textElement = jsonObject.get("text");
                    if (textElement != null) {
                        JsonPrimitive textPrimitive = JsonElementKt.getJsonPrimitive(textElement);
                        if (textPrimitive != null) {
                            String content = JsonElementKt.getContentOrNull(textPrimitive);
                            if (content != null) {
                                data.put("content", content);
                            }
                        }
                    }
                }
                // For example, {"type":"skill","id":42,"name":"n"} becomes RichInputItem("skill",
                // "", {skill_id="42", name="n"}). Likewise, {"type":"text","text":"hi"} becomes
                // RichInputItem("text", "hi", {content="hi"}).
                Map dataCopy = MapsKt.build(data);
                JsonElement typeElement2 = jsonObject.get("type");
                JsonPrimitive typePrimitive2 = typeElement2 != null ? JsonElementKt.getJsonPrimitive(typeElement2) : null;
                String type = typePrimitive2 != null ? typePrimitive2.getContent() : null;
                if (type == null) {
                    type = "";
                }
                JsonElement textElement = jsonObject.get("text");
                JsonPrimitive textPrimitive = textElement != null ? JsonElementKt.getJsonPrimitive(textElement) : null;
                String text = textPrimitive != null ? textPrimitive.getContent() : null;
                items.add(new RichInputItem(type, text != null ? text : "", dataCopy));
            }
            result = items;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        return (List) ((result instanceof Result.Failure) ? CollectionsKt.emptyList() : result);
    }

    public static final String chipToken(EditChip editChip) {
        Intrinsics.checkNotNullParameter(editChip, "<this>");
        return "/ " + editChip.getLabel();
    }

    /**
     * Removes only the first occurrence of the token, matched case-sensitively; text without the
     * token is returned unchanged. For example, "a / Foo b" with label Foo gives "a  b".
     */
    public static final String removeChip(String text, EditChip chip) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(chip, "chip");
        String token = chipToken(chip);
        int index = StringsKt.indexOf(text, token, 0, false);
        if (index < 0) {
            return text;
        }
        return StringsKt.removeRange(text, index, token.length() + index).toString();
    }

    public static final EditRichInsert toChip(int fallbackSkillId, RichInputItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String type = item.getType();
        // Dispatch is on the hash of type, with equals confirming each case, so a string with a
        // colliding hash falls through to the plain text path.
        switch (type.hashCode()) {
            case -948399753:
                if (type.equals("quotes")) {
                    // Quotes and file items both produce the same insert, with no chip or text
                    // passed in.
                    return new EditRichInsert(null, null, null, 7, null);
                }
                break;
            case 3143036:
                if (type.equals("file")) {
                    return new EditRichInsert(null, null, null, 7, null);
                }
                break;
            case 109496913:
                if (type.equals("skill")) {
                    // The chip title is displayName unless it is absent or blank, then name, then
                    // the item's text. Only displayName is checked for blankness, so a blank name
                    // is still used.
                    String display = item.getData().get("displayName");
                    if (display != null && StringsKt.isBlank(display)) {
                        display = null;
                    }
                    if (display == null) {
                        display = item.getData().get("name");
                        if (display == null) {
                            display = item.getText();
                        }
                    }
                    String skillId = item.getData().get("skill_id");
                    // fallbackSkillId is kept when "skill_id" is absent or toIntOrNull returns null for
                    // it.
                    if (skillId != null) {
                        Integer parsedId = StringsKt.toIntOrNull(skillId);
                        if (parsedId != null) {
                            fallbackSkillId = parsedId;
                        }
                    }
                    return new EditRichInsert(new EditChip(display, formatSkillLabel(fallbackSkillId)), null, null, 6, null);
                }
                break;
            default:
                break;
        }
        // Text items and any other type become a plain text insert, using data "content" if
        // present and otherwise the item's text.
        String content = item.getData().get("content");
        return new EditRichInsert(null, content == null ? item.getText() : content, null, 5, null);
    }

    public static final String formatSkillLabel(int skillId) {
        return SkillLabels.format(skillId);
    }

    /**
     * Returns a label only for type "skill" whose "skill_id" holds an int-parsable primitive. A
     * missing, null or non-numeric id gives null, while a non-primitive id makes getJsonPrimitive
     * throw.
     */
    public static final String getSkillLabel(RichInputParam richInputParam) {
        Intrinsics.checkNotNullParameter(richInputParam, "<this>");
        if (!Intrinsics.areEqual(richInputParam.getType(), "skill")) {
            return null;
        }
        JsonElement idElement = (JsonElement) richInputParam.getData().get("skill_id");
        JsonPrimitive idPrimitive = idElement != null ? JsonElementKt.getJsonPrimitive(idElement) : null;
        String idText = idPrimitive != null ? JsonElementKt.getContentOrNull(idPrimitive) : null;
        if (idText == null) {
            return null;
        }
        Number skillId = StringsKt.toIntOrNull(idText);
        if (skillId != null) {
            return formatSkillLabel(skillId.intValue());
        }
        return null;
    }

    /**
     * Searches for the chips in list order, each from the end of the previous match, and pairs the
     * text before each found token with its chip. A chip whose token is not found is skipped and
     * does not move start. A final pair holds the rest with a null chip, so the result is never
     * empty. For example, "a / X b / Y c" with chips X, Y gives ("a ", X), (" b ", Y), (" c",
     * null).
     */
    public static final List splitByChips(String readableText, List chips) {
        Intrinsics.checkNotNullParameter(readableText, "readableText");
        Intrinsics.checkNotNullParameter(chips, "chips");
        List parts = CollectionsKt.createListBuilder();
        int start = 0;
        for (EditChip editChip : (List<EditChip>) chips) {
            String token = chipToken(editChip);
            int index = StringsKt.indexOf(readableText, token, start, false);
            if (index >= 0) {
                String part = readableText.substring(start, index);
                Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                parts.add(kotlin.TuplesKt.to(part, editChip));
                start = token.length() + index;
            }
        }
        String rest = readableText.substring(start);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        parts.add(kotlin.TuplesKt.to(rest, null));
        return CollectionsKt.build(parts);
    }

    public static final EditRichInsert toChipItem(EditSkill editSkill) {
        Intrinsics.checkNotNullParameter(editSkill, "<this>");
        String display = editSkill.getDisplayName();
        // A null or blank displayName falls back to name.
        if (display == null || StringsKt.isBlank(display)) {
            display = editSkill.getName();
        }
        EditChip editChip = new EditChip(display, formatSkillLabel(editSkill.getSkillId()));
        String promptContent = editSkill.getPromptContent();
        // skill_id is stored as a string primitive so getSkillLabel can parse it back with
        // toIntOrNull; a blank prompt becomes "".
        return new EditRichInsert(editChip, StringsKt.isBlank(promptContent) ? "" : promptContent, new RichInputParam("skill", "{skillId:" + editSkill.getSkillId() + "}", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("skill_id", JsonElementKt.JsonPrimitive(String.valueOf(editSkill.getSkillId()))), kotlin.TuplesKt.to("name", JsonElementKt.JsonPrimitive(editSkill.getName())), kotlin.TuplesKt.to("scope", JsonElementKt.JsonPrimitive(editSkill.getScope()))), null, null, 24, null));
    }
}
