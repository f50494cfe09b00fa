/*
 * Holds one editable summon skill entry as a value object with thirteen final fields. equals,
 * hashCode and toString each cover all thirteen fields in declaration order, so two entries are
 * equal only when every field matches. The constructor rejects null for every reference field
 * except creatorUk and status.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EditSummonItem {
    /**
     * This is a primitive long, so equals and hashCode use its value and never a reference.
     */
    public final long skillId;
    public final String name;
    public final String displayName;
    public final String avatar;
    public final String darkAvatar;
    public final String description;
    /**
     * tags, expertise and defaultPrompt are stored and returned as the same list objects, not
     * copies, so later changes to a passed list show through this entry and change its hashCode.
     */
    public final List tags;
    public final List expertise;
    public final List defaultPrompt;
    public final String creatorUk;
    /**
     * Unlike skillId this is boxed and nullable: equals counts two nulls as equal and hashCode
     * maps null to 0. No getter exposes it, so callers read the public field.
     */
    public final Integer status;
    public final String scope;
    public final boolean disabled;

    /**
     * Parameter num ends up in status. creatorUk and num may be null; every other reference
     * parameter goes through the Kotlin null check before any field is assigned, so a rejected
     * call builds nothing.
     */
    public EditSummonItem(long skillId, String name, String displayName, String avatar, String darkAvatar, String description, List tags, List expertise, List defaultPrompt, String creatorUk, Integer num, String scope, boolean disabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(darkAvatar, "darkAvatar");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(expertise, "expertise");
        Intrinsics.checkNotNullParameter(defaultPrompt, "defaultPrompt");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.skillId = skillId;
        this.name = name;
        this.displayName = displayName;
        this.avatar = avatar;
        this.darkAvatar = darkAvatar;
        this.description = description;
        this.tags = tags;
        this.expertise = expertise;
        this.defaultPrompt = defaultPrompt;
        this.creatorUk = creatorUk;
        this.status = num;
        this.scope = scope;
        this.disabled = disabled;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCreatorUk() {
        return this.creatorUk;
    }

    public final String getDarkAvatar() {
        return this.darkAvatar;
    }

    public final List getDefaultPrompt() {
        return this.defaultPrompt;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * skillId and disabled are compared by value and the rest with the null-tolerant
     * Intrinsics.areEqual. Lists are compared with List.equals, so element order matters.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditSummonItem)) {
            return false;
        }
        EditSummonItem summonItem = (EditSummonItem) other;
        if (this.skillId != summonItem.skillId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, summonItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, summonItem.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, summonItem.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.darkAvatar, summonItem.darkAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, summonItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, summonItem.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expertise, summonItem.expertise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPrompt, summonItem.defaultPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorUk, summonItem.creatorUk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, summonItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, summonItem.scope)) {
            return false;
        }
        // Reaching this line means the other twelve fields already matched.
        return this.disabled == summonItem.disabled;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final List getExpertise() {
        return this.expertise;
    }

    public final String getName() {
        return this.name;
    }

    public final String getScope() {
        return this.scope;
    }

    /**
     * Folds the field hashes in declaration order with the usual 31 multiplier, and int overflow
     * simply wraps. It agrees with equals because it uses exactly the same fields.
     */
    public int hashCode() {
        int result = ((((((((((((((((Long.hashCode(this.skillId) * 31) + this.name.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.avatar.hashCode()) * 31) + this.darkAvatar.hashCode()) * 31) + this.description.hashCode()) * 31) + this.tags.hashCode()) * 31) + this.expertise.hashCode()) * 31) + this.defaultPrompt.hashCode()) * 31;
        String creatorUk = this.creatorUk;
        // creatorUk and status are the only nullable fields, so a null adds 0 here instead of
        // calling hashCode on it.
        int result2 = (result + (creatorUk == null ? 0 : creatorUk.hashCode())) * 31;
        Integer status = this.status;
        return ((((result2 + (status != null ? status.hashCode() : 0)) * 31) + this.scope.hashCode()) * 31) + Boolean.hashCode(this.disabled);
    }

    public final long getSkillId() {
        return this.skillId;
    }

    public final List getTags() {
        return this.tags;
    }

    /**
     * Prints every field, with nulls as the word null and lists through their own toString.
     */
    public String toString() {
        long skillId = this.skillId;
        String name = this.name;
        String displayName = this.displayName;
        String avatar = this.avatar;
        String darkAvatar = this.darkAvatar;
        String description = this.description;
        List tags = this.tags;
        List expertise = this.expertise;
        List defaultPrompt = this.defaultPrompt;
        String creatorUk = this.creatorUk;
        Integer status = this.status;
        String scope = this.scope;
        boolean disabled = this.disabled;
        return "EditSummonItem(skillId=" + skillId + ", name=" + name + ", displayName=" + displayName + ", avatar=" + avatar + ", darkAvatar=" + darkAvatar + ", description=" + description + ", tags=" + tags + ", expertise=" + expertise + ", defaultPrompt=" + defaultPrompt + ", creatorUk=" + creatorUk + ", status=" + status + ", scope=" + scope + ", disabled=" + disabled + ")";
    }
}
