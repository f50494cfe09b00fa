/*
 * Holds a skill's id, name, display name and scope as four required strings, with value equality
 * and hashing over all four.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class SkillInfo {
    public final String id;
    public final String name;
    public final String displayName;
    public final String scope;

    /**
     * All four values are null-checked here, which is why hashCode calls each field's hashCode
     * without guards.
     */
    public SkillInfo(String id, String name, String displayName, String scope) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.scope = scope;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkillInfo)) return false;
        SkillInfo skill = (SkillInfo) other;
        if (!Intrinsics.areEqual(this.id, skill.id)) return false;
        if (!Intrinsics.areEqual(this.name, skill.name)) return false;
        if (!Intrinsics.areEqual(this.displayName, skill.displayName)) return false;
        if (!Intrinsics.areEqual(this.scope, skill.scope)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 in the same order equals compares them.
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.displayName.hashCode();
        result = 31 * result + this.scope.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label printed is Skill rather than the class name, so log output shows Skill(...).
        return "Skill(id=" + this.id + ", name=" + this.name + ", displayName=" + this.displayName + ", scope=" + this.scope + ")";
    }
}
