/*
 * Pairs a user key and an integer generation with an EditHomeGuide kind as one value. Equality and
 * hashing use all three, so the same kind for the same user is a distinct value at each
 * generation.
 */
package newhome;

import cn.evterel.app.feature.edit.homeguide.EditHomeGuide;
import kotlin.jvm.internal.Intrinsics;

public final class EditHomeGuideDisplay {
    public final String userKey;

    /**
     * Has no getter; it is read through this public field.
     */
    public final int generation;

    public final EditHomeGuide kind;

    /**
     * userKey and kind are checked non-null; generation accepts any int, including zero and
     * negative values.
     */
    public EditHomeGuideDisplay(String userKey, int generation, EditHomeGuide kind) {
        Intrinsics.checkNotNullParameter(userKey, "userKey");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.userKey = userKey;
        this.generation = generation;
        this.kind = kind;
    }

    public final String getUserKey() {
        return this.userKey;
    }

    public final EditHomeGuide getKind() {
        return this.kind;
    }

    // ================= equals/hashCode/toString =================

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditHomeGuideDisplay)) {
            return false;
        }
        EditHomeGuideDisplay o = (EditHomeGuideDisplay) other;
        if (!Intrinsics.areEqual(this.userKey, o.userKey)) {
            return false;
        }
        if (this.generation != o.generation) {
            return false;
        }
        if (this.kind != o.kind) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences userKey and kind without null checks, since the constructor has already
        // rejected null for both.
        int result = userKey.hashCode();
        result = 31 * result + Integer.hashCode(this.generation);
        result = 31 * result + kind.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EditHomeGuideDisplay(userKey=" + userKey + ", generation=" + this.generation + ", kind=" + kind + ")";
    }
}
