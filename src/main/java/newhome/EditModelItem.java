/*
 * Immutable value holding one editable model entry: an id, a model name, display text, a
 * description, a cost ratio stored as a string and a member-only flag. Both constructors end in
 * the six-argument one, which rejects null for every string, so no string field is ever null after
 * construction. equals, hashCode and toString all cover the same six fields, so two items built
 * from the same values behave as one key in hash-based collections.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditModelItem {
    public final String costRatio;
    public final String description;
    public final String displayName;
    public final String id;
    public final boolean memberOnly;
    public final String modelName;

    public EditModelItem(String id, String modelName, String displayName, String description, String costRatio, boolean memberOnly) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(costRatio, "costRatio");
        this.id = id;
        this.modelName = modelName;
        this.displayName = displayName;
        this.description = description;
        this.costRatio = costRatio;
        this.memberOnly = memberOnly;
    }

    /**
     * Defaulting constructor: each set bit in mask replaces one argument with its default, 8 for
     * description, 16 for costRatio and 32 for memberOnly, while id, modelName and displayName
     * have no bit and are always taken as passed. With mask 24, description and costRatio both
     * become empty strings and memberOnly keeps the value passed in.
     */
    public EditModelItem(String id, String modelName, String displayName, String description, String costRatio, boolean memberOnly, int mask, DefaultConstructorMarker marker) {
        this(id, modelName, displayName, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : costRatio, (mask & 32) != 0 ? false : memberOnly);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditModelItem)) {
            return false;
        }
        EditModelItem other = (EditModelItem) obj;
        // All six fields take part; strings go through Intrinsics.areEqual, which also tolerates
        // nulls, and the flag is compared with ==.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.modelName, other.modelName) && Intrinsics.areEqual(this.displayName, other.displayName) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.costRatio, other.costRatio) && this.memberOnly == other.memberOnly;
    }

    public final String getCostRatio() {
        return this.costRatio;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getMemberOnly() {
        return this.memberOnly;
    }

    /** memberOnly, under the name the model sheet and panel read. */
    public final boolean isMemberOnly() {
        return this.memberOnly;
    }

    public final String getModelName() {
        return this.modelName;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, over exactly the fields equals
        // compares, so equal items always hash alike.
        return (((((((((this.id.hashCode() * 31) + this.modelName.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.description.hashCode()) * 31) + this.costRatio.hashCode()) * 31) + Boolean.hashCode(this.memberOnly);
    }

    @Override
    public String toString() {
        return "EditModelItem(id=" + this.id + ", modelName=" + this.modelName + ", displayName=" + this.displayName + ", description=" + this.description + ", costRatio=" + this.costRatio + ", memberOnly=" + this.memberOnly + ")";
    }
}
