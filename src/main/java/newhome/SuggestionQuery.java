/*
 * Immutable pair of non-null category and text with value equality, matching hashing and a
 * readable toString.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * 联想词查询条件：分类与文本。
 */
public final class SuggestionQuery {
    public final String category;
    public final String text;

    /**
     * Both arguments are checked up front, so neither field can be null and equals and hashCode
     * need no null handling.
     */
    public SuggestionQuery(String category, String text) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(text, "text");
        this.category = category;
        this.text = text;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionQuery)) {
            return false;
        }
        SuggestionQuery suggestionQuery = (SuggestionQuery) other;
        return Intrinsics.areEqual(this.category, suggestionQuery.category) && Intrinsics.areEqual(this.text, suggestionQuery.text);
    }

    @Override
    public int hashCode() {
        // Example: category "a" and text "b" give 97 * 31 + 98 = 3105. Swapping them gives 98 * 31
        // + 97 = 3135, so field order affects the hash.
        return (this.category.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "SuggestionQuery(category=" + this.category + ", text=" + this.text + ")";
    }
}
