/*
 * Turns loosely typed JSON from a genflow call into the app's expert, category and input-part
 * objects. parseCall is the entry point: it resolves the action string through
 * ExpertSkillUseAction, hands the inputContent array to parseInputContent and hands the expert
 * object to parseSkill. Each reader tolerates wrong shapes: an array field of the wrong JSON type
 * is treated as empty, and list elements of the wrong kind are dropped, so a malformed payload
 * yields fewer parts or a null profile.
 */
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

public abstract class GenflowJsonParser {
    // Returns the content of a string primitive, otherwise null
    public static final String textOf(JsonElement jsonElement) {
        // A JSON null, number or boolean is a primitive but fails the isString check below,
        // objects and arrays fail this cast, and a null element also ends with null.
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (jsonPrimitive == null || !jsonPrimitive.isString()) {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            return jsonPrimitive.getContent();
        }
        return null;
    }

    public static final ExpertProfile parseSkill(JsonObject skill) {
        JsonObject entry;
        String id = ArgumentsKt.stringArg(skill, "id");
        String name = ArgumentsKt.stringArg(skill, "name");
        String displayName = ArgumentsKt.stringArg(skill, "displayName");
        String scope = ArgumentsKt.stringArg(skill, "scope");
        String avatar = ArgumentsKt.stringArg(skill, "avatar");
        String creatorUk = ArgumentsKt.stringArg(skill, "creatorUk");
        String roleType = ArgumentsKt.stringArg(skill, "roleType");
        String subRoleType = ArgumentsKt.stringArg(skill, "subRoleType");
        // category must be a JSON array; anything else, including a missing key, counts as an
        // empty list.
        Object category = skill.get("category");
        Iterable<JsonElement> iterable = category instanceof JsonArray ? (JsonArray) category : null;
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        // The first pass keeps only object elements, so strings or numbers inside category are
        // silently dropped.
        ArrayList<JsonObject> categoryObjects = new ArrayList();
        for (JsonElement jsonElement : iterable) {
            if (jsonElement instanceof JsonObject) {
                entry = (JsonObject) jsonElement;
            } else {
                entry = null;
            }
            if (entry != null) {
                categoryObjects.add(entry);
            }
        }
        // Sized to the filtered count, this holds one option per kept object in the same order;
        // for example, two objects plus one string give two options.
        ArrayList categories = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryObjects, 10));
        for (JsonObject categoryEntry : categoryObjects) {
            // Each option takes the entry's id, value and displayName, in that positional order.
            categories.add(new ExpertCategoryOption(ArgumentsKt.stringArg(categoryEntry, "id"), ArgumentsKt.stringArg(categoryEntry, "value"), ArgumentsKt.stringArg(categoryEntry, "displayName")));
        }
        String description = ArgumentsKt.stringArg(skill, "description");
        Object defaultPrompt = skill.get("defaultPrompt");
        // defaultPrompt follows the same rule as category: a missing or non-array value becomes an
        // empty list.
        Iterable<JsonElement> promptElements = defaultPrompt instanceof JsonArray ? (JsonArray) defaultPrompt : null;
        if (promptElements == null) {
            promptElements = CollectionsKt.emptyList();
        }
        ArrayList prompts = new ArrayList();
        for (JsonElement jsonElement2 : promptElements) {
            // Non-string elements are skipped through textOf; for example, ["a", 3, ""] keeps "a"
            // and "" at this stage.
            String text = textOf(jsonElement2);
            if (text != null) {
                prompts.add(text);
            }
        }
        // The second pass drops empty strings, so the example above ends with just "a".
        ArrayList nonEmptyPrompts = new ArrayList();
        for (Object prompt : prompts) {
            if (((String) prompt).length() > 0) {
                nonEmptyPrompts.add(prompt);
            }
        }
        // The arguments are positional, so swapping two adjacent string fields would still compile
        // but would store the values under the wrong fields.
        return new ExpertProfile(id, name, displayName, scope, avatar, creatorUk, roleType, subRoleType, categories, description, nonEmptyPrompts);
    }

    public static final ExpertSkillUsePayload parseCall(JsonObject jsonObject, Function1 onUnknownInputType) {
        // Both the receiver and the callback are required; a null here throws before any parsing
        // starts.
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(onUnknownInputType, "onUnknownInputType");
        Object inputContent = jsonObject.get("inputContent");
        Object expert = jsonObject.get("expert");
        // A non-array inputContent is passed on as null and yields an empty part list, a
        // non-object expert gives a null profile, and an unrecognized action becomes Unknown
        // through fromRaw.
        return new ExpertSkillUsePayload(ExpertSkillUseAction.Companion.fromRaw(ArgumentsKt.stringArg(jsonObject, "action")), parseInputContent(inputContent instanceof JsonArray ? (JsonArray) inputContent : null, onUnknownInputType), expert instanceof JsonObject ? parseSkill((JsonObject) expert) : null);
    }

    public static final List parseInputContent(JsonArray jsonArray, Function1 onUnknownInputType) {
        JsonObject entry;
        // A null array is treated as empty, so the method returns an empty list, never null.
        Iterable<JsonElement> iterable = jsonArray;
        if (jsonArray == null) {
            iterable = CollectionsKt.emptyList();
        }
        ArrayList parts = new ArrayList();
        for (JsonElement jsonElement : iterable) {
            // Non-object elements are dropped without notifying the callback; only objects with an
            // unrecognized type reach it.
            if (jsonElement instanceof JsonObject) {
                entry = (JsonObject) jsonElement;
            } else {
                entry = null;
            }
            if (entry != null) {
                String type = ArgumentsKt.stringArg(entry, "type");
                // Only "text" and "skill" are recognized: a text part keeps just its text field,
                // and a skill part keeps id, name, displayName and scope.
                Object inputPart = Intrinsics.areEqual(type, "text") ? new TextPart(ArgumentsKt.stringArg(entry, "text")) : Intrinsics.areEqual(type, "skill") ? new SkillInfo(ArgumentsKt.stringArg(entry, "id"), ArgumentsKt.stringArg(entry, "name"), ArgumentsKt.stringArg(entry, "displayName"), ArgumentsKt.stringArg(entry, "scope")) : null;
                // Unsupported input types are reported to the caller and skipped
                if (inputPart == null) {
                    onUnknownInputType.invoke(type);
                }
                if (inputPart != null) {
                    parts.add(inputPart);
                }
            }
        }
        // Parts follow the array order of the recognized entries.
        return parts;
    }
}
