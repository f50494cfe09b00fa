/*
 * Turns loosely shaped JSON parameters into a list of AskQuestion objects. parseQuestions walks
 * the question array and, for each object, uses parseOptions for the labels and values and
 * parseQuestionMode for the mode. The field readers turn missing or mistyped values into empty
 * strings or defaults, so a malformed entry is dropped or defaulted instead of failing the whole
 * list.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class QuestionParser {
    /**
     * A missing or non-primitive value gives defaultValue. A primitive that is neither a boolean
     * nor an integer gives false, not the default; for example, the string "yes" reads as false.
     * Among integers only 1 counts as true.
     */
    public static final boolean getBooleanParam(JsonObject params, String key, boolean defaultValue) {
        Object value = params.get(key);
        if (!(value instanceof JsonPrimitive)) {
            value = null;
        }
        JsonPrimitive primitive = (JsonPrimitive) value;
        if (primitive == null) {
            return defaultValue;
        }
        Boolean bool = JsonElementKt.getBooleanOrNull(primitive);
        if (bool != null) {
            return bool.booleanValue();
        }
        Integer number = JsonElementKt.getIntOrNull(primitive);
        return number != null && number.intValue() == 1;
    }

    public static final String getStringParam(JsonObject params, String key) {
        String text;
        Object value = params.get(key);
        if (!(value instanceof JsonPrimitive)) {
            value = null;
        }
        JsonPrimitive primitive = (JsonPrimitive) value;
        // A missing key, an object or array value, or a JSON null each yield the empty string, so
        // callers test length() and never null.
        return (primitive == null || (text = JsonElementKt.getContentOrNull(primitive)) == null) ? "" : text;
    }

    public static final List parseQuestions(JsonObject params) {
        Intrinsics.checkNotNullParameter(params, "params");
        JsonElement questions = params.get("questions");
        // Falls back to list only when questions is absent. A questions key holding a non-array
        // value gives an empty result without checking list.
        if (questions == null) {
            questions = params.get("list");
        }
        Iterable list = questions instanceof JsonArray ? (JsonArray) questions : null;
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        List arrayList = new ArrayList<>();
        for (JsonElement next : (Iterable<JsonElement>) list) {
            JsonObject question = next instanceof JsonObject ? (JsonObject) next : null;
            AskQuestion askQuestion = null;
            if (question != null) {
                String title = getStringParam(question, "title");
                if (title.length() == 0) {
                    title = getStringParam(question, "question");
                }
                LabelValues options = parseOptions(question);
                // Keeps a question that has a title or at least one option. An object with neither
                // is dropped, and so is every non-object entry.
                if (title.length() != 0 || (options.getLabels().isEmpty() ^ true)) {
                    // allowCustom takes precedence over allow_custom whenever the camel-case key
                    // is present, even if its value is malformed and reads as false.
                    askQuestion = new AskQuestion(title, parseQuestionMode(question), options.getLabels(), question.get("allowCustom") != null ? getBooleanParam(question, "allowCustom", false) : getBooleanParam(question, "allow_custom", false), getStringParam(question, "id"), getBooleanParam(question, "required", false), options.getValues());
                }
            }
            if (askQuestion != null) {
                arrayList.add(askQuestion);
            }
        }
        return arrayList;
    }

    public static final int parseQuestionMode(JsonObject params) {
        int mode;
        Integer modeValue;
        Object value = params.get("mode");
        if (!(value instanceof JsonPrimitive)) {
            value = null;
        }
        JsonPrimitive primitive = (JsonPrimitive) value;
        if (primitive != null) {
            modeValue = JsonElementKt.getIntOrNull(primitive);
        } else {
            modeValue = null;
        }
        // Only the numeric modes 1 and 2 are taken as given. Mode 3 or a non-number falls through
        // to the type string, and with no type, to allow_multiple.
        if ((modeValue == null || modeValue.intValue() != 1) && (modeValue == null || modeValue.intValue() != 2)) {
            String lowerCase = getStringParam(params, "type").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() > 0) {
                // This is a substring test on the lower-cased type: "MultiSelect" and "checkbox"
                // both give 2, while "radio" gives 1.
                mode = StringsKt.contains(lowerCase, "multi", false) || StringsKt.contains(lowerCase, "checkbox", false) ? 2 : 1;
            } else {
                mode = getBooleanParam(params, "allow_multiple", false) ? 2 : 1;
            }
            return mode;
        }
        return modeValue.intValue();
    }

    public static final LabelValues parseOptions(JsonObject params) {
        String value;
        String label;
        Object options = params.get("options");
        Iterable list = options instanceof JsonArray ? (JsonArray) options : null;
        if (list == null) {
            return new LabelValues(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        List arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) list) {
            if (element instanceof JsonPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) element;
                label = primitive.getContent();
                value = primitive.getContent();
            } else if (element instanceof JsonObject) {
                JsonObject option = (JsonObject) element;
                label = getStringParam(option, "label");
                // Objects take their label from label, else from content, and their value from
                // value, else from the label. A primitive uses its content for both.
                if (label.length() == 0) {
                    label = getStringParam(option, "content");
                }
                value = getStringParam(option, "value");
                if (value.length() == 0) {
                    value = label;
                }
            } else {
                continue;
            }
            // Labels and values are added together, so the two lists stay the same length and
            // index-aligned. A blank label drops its value as well.
            if (!StringsKt.isBlank(label)) {
                arrayList.add(label);
                arrayList2.add(value);
            }
        }
        return new LabelValues(arrayList, arrayList2);
    }
}
