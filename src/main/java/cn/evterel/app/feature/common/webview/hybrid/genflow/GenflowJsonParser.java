package cn.evterel.app.feature.common.webview.hybrid.genflow;

import java.util.ArrayList;
import java.util.List;

import newhome.ArgumentsKt;
import kotlin.collections.CollectionsKt;
import newhome.ExpertCategoryOption;
import newhome.ExpertProfile;
import newhome.ExpertSkillUsePayload;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import newhome.SkillInfo;
import newhome.TextPart;

/**
 * Builds genflow payloads from JSON. Missing or wrongly typed arrays become empty lists and a
 * wrongly typed expert becomes null, rather than throwing.
 */
public abstract class GenflowJsonParser {
    // Returns the content of a string primitive, otherwise null
    public static final String textOf(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        // Non-string primitives such as numbers and booleans also yield null.
        if (jsonPrimitive == null || !jsonPrimitive.isString()) {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            return jsonPrimitive.getContent();
        }
        return null;
    }

    /**
     * A missing or non-array category or defaultPrompt gives an empty list instead of failing.
     */
    public static final ExpertProfile parseSkill(JsonObject skill) {
        JsonObject entry;
        String stringArg = ArgumentsKt.stringArg(skill, "id");
        String stringArg2 = ArgumentsKt.stringArg(skill, "name");
        String stringArg3 = ArgumentsKt.stringArg(skill, "displayName");
        String stringArg4 = ArgumentsKt.stringArg(skill, "scope");
        String stringArg5 = ArgumentsKt.stringArg(skill, "avatar");
        String stringArg6 = ArgumentsKt.stringArg(skill, "creatorUk");
        String stringArg7 = ArgumentsKt.stringArg(skill, "roleType");
        String stringArg8 = ArgumentsKt.stringArg(skill, "subRoleType");
        Object category = skill.get("category");
        Iterable<JsonElement> iterable = category instanceof JsonArray ? (JsonArray) category : null;
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        ArrayList<JsonObject> arrayList = new ArrayList();
        // Category entries that are not objects are skipped silently.
        for (JsonElement jsonElement : iterable) {
            if (jsonElement instanceof JsonObject) {
                entry = (JsonObject) jsonElement;
            } else {
                entry = null;
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (JsonObject categoryEntry : arrayList) {
            arrayList2.add(new ExpertCategoryOption(ArgumentsKt.stringArg(categoryEntry, "id"), ArgumentsKt.stringArg(categoryEntry, "value"), ArgumentsKt.stringArg(categoryEntry, "displayName")));
        }
        String stringArg9 = ArgumentsKt.stringArg(skill, "description");
        Object defaultPrompt = skill.get("defaultPrompt");
        Iterable<JsonElement> iterable2 = defaultPrompt instanceof JsonArray ? (JsonArray) defaultPrompt : null;
        if (iterable2 == null) {
            iterable2 = CollectionsKt.emptyList();
        }
        ArrayList arrayList3 = new ArrayList();
        // Only string prompts are kept, and empty ones are then dropped, e.g. ["a", 1, ""] becomes
        // ["a"]. Whitespace-only prompts are kept.
        for (JsonElement jsonElement2 : iterable2) {
            String textOf = textOf(jsonElement2);
            if (textOf != null) {
                arrayList3.add(textOf);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object prompt : arrayList3) {
            if (((String) prompt).length() > 0) {
                arrayList4.add(prompt);
            }
        }
        return new ExpertProfile(stringArg, stringArg2, stringArg3, stringArg4, stringArg5, stringArg6, stringArg7, stringArg8, arrayList2, stringArg9, arrayList4);
    }

    /**
     * The action falls back to Unknown, and a non-array inputContent gives an empty part list.
     */
    public static final ExpertSkillUsePayload parseCall(JsonObject jsonObject, Function1 function1) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(function1, "onUnknownInputType");
        Object inputContent = jsonObject.get("inputContent");
        Object expert = jsonObject.get("expert");
        return new ExpertSkillUsePayload(ExpertSkillUseAction.Companion.fromRaw(ArgumentsKt.stringArg(jsonObject, "action")), parseInputContent(inputContent instanceof JsonArray ? (JsonArray) inputContent : null, function1), expert instanceof JsonObject ? parseSkill((JsonObject) expert) : null);
    }

    /**
     * Keeps input order. Entries that are not objects are skipped without calling the callback.
     */
    public static final List parseInputContent(JsonArray jsonArray, Function1 function1) {
        JsonObject entry;
        Iterable<JsonElement> iterable = jsonArray;
        if (jsonArray == null) {
            iterable = CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (JsonElement jsonElement : iterable) {
            if (jsonElement instanceof JsonObject) {
                entry = (JsonObject) jsonElement;
            } else {
                entry = null;
            }
            if (entry != null) {
                String stringArg = ArgumentsKt.stringArg(entry, "type");
                // Only the exact types "text" and "skill" are recognised. Any other value,
                // including a missing type, yields null here.
                Object inputPart = Intrinsics.areEqual(stringArg, "text") ? new TextPart(ArgumentsKt.stringArg(entry, "text")) : Intrinsics.areEqual(stringArg, "skill") ? new SkillInfo(ArgumentsKt.stringArg(entry, "id"), ArgumentsKt.stringArg(entry, "name"), ArgumentsKt.stringArg(entry, "displayName"), ArgumentsKt.stringArg(entry, "scope")) : null;
                // Unsupported input types are reported to the caller and skipped
                if (inputPart == null) {
                    function1.invoke(stringArg);
                }
                if (inputPart != null) {
                    arrayList.add(inputPart);
                }
            }
        }
        return arrayList;
    }
}
