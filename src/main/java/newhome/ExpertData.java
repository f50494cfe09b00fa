/*
 * Carries one expert entry as a value object with eight required fields, none of which can be
 * null. The mask constructor lets callers leave out defaultPrompt and get an empty list instead;
 * every other field must always be supplied. equals, hashCode and toString walk the fields in
 * declaration order.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpertData {
    public final String id;
    public final String name;
    public final String displayName;
    public final String scope;
    public final String avatar;
    public final String creatorUk;
    public final String roleType;
    public final List defaultPrompt;

    /**
     * Every parameter, the list included, passes the Kotlin null check before any field is set.
     * Because the fields are final, no field of a built instance is ever null, which is why
     * hashCode needs no null guards.
     */
    public ExpertData(String id, String name, String displayName, String scope, String avatar, String creatorUk, String roleType, List defaultPrompt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(creatorUk, "creatorUk");
        Intrinsics.checkNotNullParameter(roleType, "roleType");
        Intrinsics.checkNotNullParameter(defaultPrompt, "defaultPrompt");
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.scope = scope;
        this.avatar = avatar;
        this.creatorUk = creatorUk;
        this.roleType = roleType;
        this.defaultPrompt = defaultPrompt;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCreatorUk() {
        return this.creatorUk;
    }

    public final List getDefaultPrompt() {
        return this.defaultPrompt;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual and reaches true only when none differ.
     * defaultPrompt equality follows List.equals, so the same prompts in a different order are not
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertData)) {
            return false;
        }
        ExpertData expertData = (ExpertData) other;
        if (!Intrinsics.areEqual(this.id, expertData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, expertData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, expertData.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, expertData.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, expertData.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorUk, expertData.creatorUk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleType, expertData.roleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPrompt, expertData.defaultPrompt)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final String getScope() {
        return this.scope;
    }

    /**
     * Seven multiplications by 31 fold the eight field hashes in declaration order. Since equals
     * uses the same fields, equal objects always hash alike.
     */
    public int hashCode() {
        return (((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.scope.hashCode()) * 31) + this.avatar.hashCode()) * 31) + this.creatorUk.hashCode()) * 31) + this.roleType.hashCode()) * 31) + this.defaultPrompt.hashCode();
    }

    /**
     * Prints all eight fields, with the list through its own toString.
     */
    public String toString() {
        String id = this.id;
        String name = this.name;
        String displayName = this.displayName;
        String scope = this.scope;
        String avatar = this.avatar;
        String creatorUk = this.creatorUk;
        String roleType = this.roleType;
        List defaultPrompt = this.defaultPrompt;
        return "ExpertData(id=" + id + ", name=" + name + ", displayName=" + displayName + ", scope=" + scope + ", avatar=" + avatar + ", creatorUk=" + creatorUk + ", roleType=" + roleType + ", defaultPrompt=" + defaultPrompt + ")";
    }

    // Fills in the defaults for the parameters flagged in mask.
    public ExpertData(String id, String name, String displayName, String scope, String avatar, String creatorUk, String roleType, List defaultPrompt, int mask, DefaultConstructorMarker marker) {
        // Bit 0x80 stands for the eighth parameter, defaultPrompt. With mask 0x80 the passed list
        // is ignored and Kotlin's empty list is used; with mask 0 the given list is kept. No other
        // bit has any effect.
        this(id, name, displayName, scope, avatar, creatorUk, roleType, (mask & 0x80) != 0 ? CollectionsKt.emptyList() : defaultPrompt);
    }
}
