/*
 * Holds one survey-style question: a title, a mode number, parallel lists of option labels and
 * option values, and flags for free input and for being required. All seven fields are final and
 * are set once by the constructor, so equals and hashCode agree for the life of an instance.
 * getOption turns an option index into the string to use for that choice. It prefers the matching
 * value and falls back to the label. The second constructor fills in defaults for the last three
 * fields, chosen by bits in a mask.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AskQuestion {
    public final String title;
    /**
     * Only compared against 2 in getSecondMode; no other value is read anywhere in the class.
     */
    public final int mode;
    /**
     * Indexed in parallel with optionValues; the two lists need not have the same length, because
     * getOption reads both by bounds-checked index.
     */
    public final List<String> options;
    public final boolean canInput;
    public final String id;
    public final boolean required;
    /**
     * May be shorter than options or hold blank strings; either case makes getOption fall back to
     * the label at the same index.
     */
    public final List<String> optionValues;

    public AskQuestion(String title, int mode, List<String> options, boolean canInput, String id, boolean required, List<String> optionValues) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(optionValues, "optionValues");
        this.title = title;
        this.mode = mode;
        this.options = options;
        this.canInput = canInput;
        this.id = id;
        this.required = required;
        this.optionValues = optionValues;
    }

    /**
     * Bit 16 replaces id with an empty string, bit 32 makes required false and bit 64 makes
     * optionValues an empty list; other bits and the marker are ignored. For example, mask 96
     * keeps the given id but forces required to false and drops the values, so every getOption
     * call falls back to the labels.
     */
    public AskQuestion(String title, int mode, List options, boolean canInput, String id, boolean required, List optionValues, int mask, DefaultConstructorMarker marker) {
        this(title, mode, options, canInput, (mask & 16) != 0 ? "" : id, (mask & 32) != 0 ? false : required, (mask & 64) != 0 ? CollectionsKt.emptyList() : optionValues);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AskQuestion)) return false;
        AskQuestion askQuestion = (AskQuestion) other;
        if (!Intrinsics.areEqual(this.title, askQuestion.title)) return false;
        if (this.mode != askQuestion.mode) return false;
        if (!Intrinsics.areEqual(this.options, askQuestion.options)) return false;
        if (this.canInput != askQuestion.canInput) return false;
        if (!Intrinsics.areEqual(this.id, askQuestion.id)) return false;
        if (this.required != askQuestion.required) return false;
        if (!Intrinsics.areEqual(this.optionValues, askQuestion.optionValues)) return false;
        return true;
    }

    public int hashCode() {
        int hashCode = this.title.hashCode();
        // Folds the fields in declaration order with multiplier 31, using exactly the fields
        // equals compares, so equal questions always hash the same.
        return (((((((((((hashCode * 31) + Integer.hashCode(this.mode)) * 31) + this.options.hashCode()) * 31) + Boolean.hashCode(this.canInput)) * 31) + this.id.hashCode()) * 31) + Boolean.hashCode(this.required)) * 31) + this.optionValues.hashCode();
    }

    public String toString() {
        String title = this.title;
        int mode = this.mode;
        List<String> options = this.options;
        boolean canInput = this.canInput;
        String id = this.id;
        boolean required = this.required;
        List<String> optionValues = this.optionValues;
        return "AskQuestion(title=" + title + ", mode=" + mode + ", options=" + options + ", canInput=" + canInput + ", id=" + id + ", required=" + required + ", optionValues=" + optionValues + ")";
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getOptions() {
        return this.options;
    }

    public final boolean getCanInput() {
        return this.canInput;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final List<String> getOptionValues() {
        return this.optionValues;
    }

    // Prefers a non-blank option value, otherwise falls back to the option label.
    public final String getOption(int index) {
        // getOrNull gives null for an index outside the list instead of throwing, so a short
        // optionValues list leads to the fallback. For example, with options ["A","B","C"] and
        // optionValues ["x"," "], index 0 returns "x", index 1 is blank and returns "B", and index
        // 2 has no value and returns "C".
        String value = CollectionsKt.getOrNull(this.optionValues, index);
        if (value != null) {
            if (StringsKt.isBlank(value)) value = null;
            if (value != null) return value;
        }
        // Also null when the index is outside options, so a negative or too-large index yields
        // null rather than an exception.
        return CollectionsKt.getOrNull(this.options, index);
    }

    public final boolean getSecondMode() {
        return this.mode == 2;
    }
}
