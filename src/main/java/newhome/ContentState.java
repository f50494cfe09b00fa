/*
 * Holds a state name, a ready flag and raw text as one immutable value. Equality and hashing use
 * all three fields, while the string form is just the raw text, so two unequal values can print
 * the same.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ContentState {
    public final boolean ready;
    public final String raw;
    public final String state;

    public ContentState(String state, boolean ready, String raw) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.state = state;
        this.ready = ready;
        this.raw = raw;
    }

    public final boolean isContent() {
        // True only for an exact, case-sensitive match of the state "content".
        return Intrinsics.areEqual(this.state, "content");
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentState)) {
            return false;
        }
        ContentState that = (ContentState) other;
        if (!Intrinsics.areEqual(this.state, that.state) || this.ready != that.ready || !Intrinsics.areEqual(this.raw, that.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain, where Boolean.hashCode gives 1231 for true and 1237 for
        // false. For example, state "a" (hash 97), ready true and raw "a" give (97*31+1231)*31+97
        // = 131475.
        return (((this.state.hashCode() * 31) + Boolean.hashCode(this.ready)) * 31) + this.raw.hashCode();
    }

    @Override
    public String toString() {
        // Returns raw unchanged, so the ready flag and the state do not appear in logs.
        return this.raw;
    }
}
