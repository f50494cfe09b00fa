/*
 * Holds one round of suggestions: an id, a SuggestionType, an immutable list of SuggestionQuery
 * items and an enterprise flag. Equality and hashing use all four fields.
 */
package newhome;

import cn.evterel.app.feature.home.suggestion.SuggestionType;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionRound {
    public final long id;
    public final SuggestionType type;
    public final kotlinx.collections.immutable.ImmutableList<SuggestionQuery> items;
    public final boolean enterprise;

    public SuggestionRound(long id, SuggestionType type, kotlinx.collections.immutable.ImmutableList<SuggestionQuery> items, boolean enterprise) {
        // type and items are checked for null here, so equals and hashCode can use them without
        // null checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.type = type;
        this.items = items;
        this.enterprise = enterprise;
    }

    public final boolean getEnterprise() {
        return this.enterprise;
    }

    public final long getId() {
        return this.id;
    }

    public final kotlinx.collections.immutable.ImmutableList<SuggestionQuery> getItems() {
        return this.items;
    }

    public final SuggestionType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionRound)) {
            return false;
        }
        SuggestionRound round = (SuggestionRound)other;
        if (this.id != round.id) {
            return false;
        }
        // type is compared by reference rather than with equals.
        if (this.type != round.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, round.items)) {
            return false;
        }
        return this.enterprise == round.enterprise;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order. Each step multiplies the running value by 31
        // before adding the next field's hash, so equal rounds hash equally.
        return ((Long.hashCode(this.id) * 31 + this.type.hashCode()) * 31 + this.items.hashCode()) * 31 + Boolean.hashCode(this.enterprise);
    }

    @Override
    public String toString() {
        return "SuggestionRound(id=" + this.id + ", type=" + this.type + ", items=" + this.items + ", enterprise=" + this.enterprise + ")";
    }
}
