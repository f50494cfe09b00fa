package newhome;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuestionParser {
    /**
     * A missing key or a non-primitive value gives defaultValue. A present primitive without a
     * Boolean is true only for Integer 1; any other value gives false, never defaultValue.
     */
    public static final boolean getBooleanParam(m67 params, String key, boolean defaultValue) {
        Object value = params.get(key);
        if (!(value instanceof r67)) {
            value = null;
        }
        r67 primitive = (r67) value;
        if (primitive == null) {
            return defaultValue;
        }
        Boolean bool = j57.e(primitive);
        if (bool != null) {
            return bool.booleanValue();
        }
        Integer number = j57.j(primitive);
        return number != null && number.intValue() == 1;
    }

    /**
     * Never returns null: a missing value, a non-primitive value or null text all give "".
     */
    public static final String getStringParam(m67 params, String key) {
        String text;
        Object value = params.get(key);
        if (!(value instanceof r67)) {
            value = null;
        }
        r67 primitive = (r67) value;
        return (primitive == null || (text = primitive.a()) == null) ? "" : text;
    }

    /**
     * Reads "questions" first and falls back to "list". Gives an empty list when neither holds an
     * array. Non-object entries are skipped.
     */
    public static final List parseQuestions(m67 params) {
        Intrinsics.checkNotNullParameter(params, "params");
        g57 questions = (g57) params.get("questions");
        if (questions == null) {
            questions = (g57) params.get("list");
        }
        Iterable list = questions instanceof v47 ? (v47) questions : null;
        if (list == null) {
            return sz0.o();
        }
        List arrayList = new ArrayList<>();
        for (g57 next : (Iterable<g57>) list) {
            m67 question = next instanceof m67 ? (m67) next : null;
            AskQuestion askQuestion = null;
            if (question != null) {
                String title = getStringParam(question, "title");
                // An empty "title" falls back to "question".
                if (title.length() == 0) {
                    title = getStringParam(question, "question");
                }
                LabelValues options = parseOptions(question);
                // A question is kept if it has a title or at least one option label; with neither
                // it is dropped.
                if (title.length() != 0 || (options.getLabels().isEmpty() ^ true)) {
                    // When "allowCustom" is present it wins over "allow_custom", even if its value
                    // is not a primitive and so reads as false.
                    askQuestion = new AskQuestion(title, parseQuestionMode(question), options.getLabels(), (g57) question.get("allowCustom") != null ? getBooleanParam(question, "allowCustom", false) : getBooleanParam(question, "allow_custom", false), getStringParam(question, "id"), getBooleanParam(question, "required", false), options.getValues());
                }
            }
            if (askQuestion != null) {
                arrayList.add(askQuestion);
            }
        }
        return arrayList;
    }

    /**
     * An explicit mode of 1 or 2 wins. Otherwise a non-empty "type" decides and "allow_multiple"
     * is read only when "type" is empty. Result is 1 or 2. Example: mode 3, empty type,
     * allow_multiple true gives 2.
     */
    public static final int parseQuestionMode(m67 params) {
        int mode;
        Integer modeValue;
        Object value = params.get("mode");
        if (!(value instanceof r67)) {
            value = null;
        }
        r67 primitive = (r67) value;
        if (primitive != null) {
            modeValue = j57.j(primitive);
        } else {
            modeValue = null;
        }
        if ((modeValue == null || modeValue.intValue() != 1) && (modeValue == null || modeValue.intValue() != 2)) {
            String lowerCase = getStringParam(params, "type").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() > 0) {
                mode = vtd.a0(lowerCase, "multi", false, 2, null) || vtd.a0(lowerCase, "checkbox", false, 2, null) ? 2 : 1;
            } else {
                mode = getBooleanParam(params, "allow_multiple", false) ? 2 : 1;
            }
            return mode;
        }
        return modeValue.intValue();
    }

    /**
     * Labels and values are built in parallel, so index i of one always matches index i of the
     * other.
     */
    public static final LabelValues parseOptions(m67 params) {
        String value;
        String label;
        Object options = params.get("options");
        Iterable list = options instanceof v47 ? (v47) options : null;
        if (list == null) {
            return new LabelValues(sz0.o(), sz0.o());
        }
        List arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        for (g57 element : (Iterable<g57>) list) {
            if (element instanceof r67) {
                r67 primitive = (r67) element;
                // A bare primitive option uses its text as both label and value.
                label = primitive.a();
                value = primitive.a();
            } else if (element instanceof m67) {
                m67 option = (m67) element;
                label = getStringParam(option, "label");
                if (label.length() == 0) {
                    label = getStringParam(option, "content");
                }
                value = getStringParam(option, "value");
                // An object without "value" reuses its label, so values are never empty where
                // labels exist.
                if (value.length() == 0) {
                    value = label;
                }
            } else {
                continue;
            }
            // Options failing this label check are dropped from both lists together.
            if (!vtd.q0(label)) {
                arrayList.add(label);
                arrayList2.add(value);
            }
        }
        return new LabelValues(arrayList, arrayList2);
    }
}
