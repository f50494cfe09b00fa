/*
 * Immutable value naming one expert skill category: an optional numeric id plus required value and
 * displayName strings, compared, hashed and printed over all three fields. The id has no getter
 * and is read through its public field; toString labels it id.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ExpertSkillCategory {
    public final Integer categoryId;
    public final String value;
    public final String displayName;

    public ExpertSkillCategory(Integer categoryId, String value, String displayName) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.categoryId = categoryId;
        this.value = value;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSkillCategory)) {
            return false;
        }
        ExpertSkillCategory that = (ExpertSkillCategory) other;
        // areEqual is null-safe, so two categories with null ids match when value and displayName
        // match.
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId) || !Intrinsics.areEqual(this.value, that.value) || !Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int idHash;
        Integer id = this.categoryId;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }
        // A null id hashes as 0, which keeps hashCode consistent with equals.
        return (((idHash * 31) + this.value.hashCode()) * 31) + this.displayName.hashCode();
    }

    public String toString() {
        return "ExpertSkillCategory(id=" + this.categoryId + ", value=" + this.value + ", displayName=" + this.displayName + ")";
    }
}
