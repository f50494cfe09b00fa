/*
 * Converts editor segment lists to and from a clipboard JSON string shaped as {"segments":[...]}
 * through the shared RichInputJsonKt.json instance. encode keeps non-empty text and every chip
 * whose String data parses to an integer skill id, dropping the other chips. It returns a string
 * only if at least one skill entry survives. decode rebuilds segments from that shape, recreating
 * chip data from the id, and turns any parse or shape error into null instead of throwing.
 */
package cn.evterel.app.feature.common.inputeditor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import newhome.ClipboardCodec;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import newhome.FsIdValueKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import newhome.RichInputJsonKt;
import newhome.SkillLabels;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;

/**
 * [Segment] 列表的 JSON 序列化：Text → {type=text, text}；
 * Chip 且 data 为 String（形如 "skill-123"）→ {type=skill, skill_id, skill_name}。
 */
public final class SegmentCodec implements ClipboardCodec {
    public static final int SCHEMA_VERSION = 0;

    @Override
    public String encode(List segments) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        // Entries are built in input order, and each segment yields at most one entry.
        JsonArrayBuilder encoded = new JsonArrayBuilder();
        for (Iterator it = segments.iterator(); it.hasNext(); ) {
            Segment segment = (Segment) it.next();
            if (segment instanceof Segment.Text) {
                String text = ((Segment.Text) segment).getText();
                // Empty text is skipped, so a list made only of empty texts produces no entries.
                if (text.length() != 0) {
                    JsonObjectBuilder textEntry = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(textEntry, "type", "text");
                    JsonElementBuildersKt.put(textEntry, "text", text);
                    encoded.add(textEntry.build());
                }
            } else if (segment instanceof Segment.Chip) {
                Object data = ((Segment.Chip) segment).getData();
                // Only String data can carry a skill id. A chip with null or non-String data is
                // dropped without any error.
                String raw = data instanceof String ? (String) data : null;
                if (raw != null) {
                    // removePrefix returns the string unchanged when it lacks the prefix, so "123"
                    // is accepted as id 123. "skill-42" gives 42, while "skill-x" fails
                    // toIntOrNull and the chip is dropped.
                    String idText = StringsKt.removePrefix(raw, "skill-");
                    if (idText != null) {
                        Integer skillId = StringsKt.toIntOrNull(idText);
                        if (skillId != null) {
                            JsonObjectBuilder skillEntry = new JsonObjectBuilder();
                            JsonElementBuildersKt.put(skillEntry, "type", "skill");
                            JsonElementBuildersKt.put(skillEntry, "skill_id", skillId);
                            JsonElementBuildersKt.put(skillEntry, "skill_name", ((Segment.Chip) segment).getLabel());
                            encoded.add(skillEntry.build());
                        }
                    }
                }
            } else {
                // This line is not reached for Text or Chip; any other Segment implementation
                // makes encode throw.
                throw new NoWhenBranchMatchedException();
            }
        }
        JsonArray entries = encoded.build();
        // 只有包含技能段时才输出 JSON，否则返回 null
        if (entries == null || !entries.isEmpty()) {
            // The loop stops at the first entry typed skill and then serializes the whole array,
            // text entries included, under a segments key.
            for (Iterator it = entries.iterator(); it.hasNext(); ) {
                JsonObject entry = JsonElementKt.getJsonObject((JsonElement) it.next());
                JsonElement typeElement = entry.get("type");
                JsonPrimitive typeValue = typeElement != null ? JsonElementKt.getJsonPrimitive(typeElement) : null;
                String type = typeValue != null ? JsonElementKt.getContentOrNull(typeValue) : null;
                if (Intrinsics.areEqual(type, "skill")) {
                    Json json = RichInputJsonKt.json;
                    SerializationStrategy serializer = JsonObject.Companion.serializer();
                    JsonObjectBuilder wrapper = new JsonObjectBuilder();
                    wrapper.put("segments", entries);
                    Unit value = Unit.INSTANCE;
                    return json.encodeToString(serializer, wrapper.build());
                }
            }
            // Entries exist but none of them is a skill, as with text-only input, so nothing is
            // encoded.
            return null;
        }
        // Reached when the entry array is empty.
        return null;
    }

    /**
     * 解析失败或没有有效段时返回 null。
     */
    @Override
    public List<Segment> decode(String payload) {
        Object parsed;
        Object outcome;
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Any exception from parsing or from the jsonObject, jsonArray or jsonPrimitive accessors
        // is caught below and yields null. For example, a top-level array or a non-object element
        // aborts the whole decode.
        try {
            Result.Companion companion = Result.Companion;
            JsonElement element = JsonElementKt.getJsonObject(RichInputJsonKt.json.parseToJsonElement(payload)).get("segments");
            JsonArray segments = element != null ? JsonElementKt.getJsonArray(element) : null;
            // A payload without a segments key gives null, not an empty list.
            if (segments == null) {
                parsed = null;
            } else {
                ArrayList result = new ArrayList();
                for (Iterator it = segments.iterator(); it.hasNext(); ) {
                    JsonObject entry = JsonElementKt.getJsonObject((JsonElement) it.next());
                    JsonElement typeElement = entry.get("type");
                    JsonPrimitive typeValue = typeElement != null ? JsonElementKt.getJsonPrimitive(typeElement) : null;
                    String type = typeValue != null ? JsonElementKt.getContentOrNull(typeValue) : null;
                    Segment segment = null;
                    // An entry with an unknown or missing type is skipped rather than failing the
                    // decode.
                    if (Intrinsics.areEqual(type, "text")) {
                        JsonElement textElement = entry.get("text");
                        if (textElement != null) {
                            JsonPrimitive textValue = JsonElementKt.getJsonPrimitive(textElement);
                            String text = textValue != null ? JsonElementKt.getContentOrNull(textValue) : null;
                            if (text != null) {
                                // Empty text entries are dropped, the same as in encode, which
                                // never writes them.
                                if (text.length() <= 0) {
                                    text = null;
                                }
                                if (text != null) {
                                    segment = new Segment.Text(text);
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual(type, "skill")) {
                        JsonElement skillIdElement = entry.get("skill_id");
                        JsonPrimitive skillIdValue = skillIdElement != null ? JsonElementKt.getJsonPrimitive(skillIdElement) : null;
                        // getIntOrNull yields null for content that is not an integer, such as
                        // "abc", so that skill entry is skipped.
                        Integer skillId = skillIdValue != null ? JsonElementKt.getIntOrNull(skillIdValue) : null;
                        JsonElement skillNameElement = entry.get("skill_name");
                        JsonPrimitive skillNameValue = skillNameElement != null ? JsonElementKt.getJsonPrimitive(skillNameElement) : null;
                        String skillName = skillNameValue != null ? JsonElementKt.getContentOrNull(skillNameValue) : null;
                        // A skill needs both an id and a non-empty name. The chip data is rebuilt
                        // from the id with SkillLabels.format rather than read from the
                        // payload.
                        if (skillId != null && skillName != null && skillName.length() != 0) {
                            segment = new Segment.Chip(skillName, SkillLabels.format(skillId));
                        }
                    }
                    if (segment != null) {
                        result.add(segment);
                    }
                }
                // An array with no usable entries also yields null, so callers get null for both
                // empty and unusable payloads.
                parsed = result.isEmpty() ? null : result;
            }
            outcome = parsed;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            outcome = kotlin.ResultKt.createFailure(th);
        }
        // A Result.Failure holds the caught exception; the method returns null in its place and
        // drops the cause.
        return (List) ((outcome instanceof Result.Failure) ? null : outcome);
    }
}
