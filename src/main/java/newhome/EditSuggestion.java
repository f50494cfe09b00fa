/*
 * Immutable value record of nine fields describing an edit suggestion, with value-based equals and
 * hashCode, a readable toString, and copy helpers that build a new instance with selected fields
 * replaced. Every field is final and public, so instances never change after construction; copy
 * and copy$default return a new object and leave the receiver untouched.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EditSuggestion {
    public final String avatar;
    public final String darkAvatar;
    public final String description;
    public final List defaultPrompt;
    public final String id;
    /**
     * The only reference field the constructor does not null-check, so it may be null; equals,
     * hashCode and toString each handle that case.
     */
    public final PreResource preResource;
    public final long skillId;
    public final int status;
    public final String title;

    /**
     * Null for id, title, avatar, darkAvatar, description or defaultPrompt throws from the null
     * check before any field is assigned; the list reference is stored as passed, not copied.
     */
    public EditSuggestion(String id, String title, long skillId, String avatar, String darkAvatar, String description, List defaultPrompt, PreResource preResource, int status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(darkAvatar, "darkAvatar");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(defaultPrompt, "defaultPrompt");
        this.id = id;
        this.title = title;
        this.skillId = skillId;
        this.avatar = avatar;
        this.darkAvatar = darkAvatar;
        this.description = description;
        this.defaultPrompt = defaultPrompt;
        this.preResource = preResource;
        this.status = status;
    }

    /**
     * Each set bit in mask keeps the receiver's own value instead of the argument: 1 id, 2 title,
     * 4 skillId, 8 avatar, 16 darkAvatar, 32 description, 64 defaultPrompt, 128 preResource, 256
     * status. For example mask 510 sets every bit but 1, so the result takes only the passed id;
     * marker is not read.
     */
    public static EditSuggestion copy$default(EditSuggestion editSuggestion, String id, String title, long skillId, String avatar, String darkAvatar, String description, List defaultPrompt, PreResource preResource, int status, int mask, Object marker) {
        return editSuggestion.copy((mask & 1) != 0 ? editSuggestion.id : id, (mask & 2) != 0 ? editSuggestion.title : title, (mask & 4) != 0 ? editSuggestion.skillId : skillId, (mask & 8) != 0 ? editSuggestion.avatar : avatar, (mask & 16) != 0 ? editSuggestion.darkAvatar : darkAvatar, (mask & 32) != 0 ? editSuggestion.description : description, (mask & 64) != 0 ? editSuggestion.defaultPrompt : defaultPrompt, (mask & 128) != 0 ? editSuggestion.preResource : preResource, (mask & 256) != 0 ? editSuggestion.status : status);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final List getDefaultPrompt() {
        return this.defaultPrompt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final PreResource getPreResource() {
        return this.preResource;
    }

    public final long getSkillId() {
        return this.skillId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in constructor order, so equal objects get equal
        // hashes; preResource is folded in below because it may be null and then adds 0.
        int hash = (((((((((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.skillId)) * 31) + this.avatar.hashCode()) * 31) + this.darkAvatar.hashCode()) * 31) + this.description.hashCode()) * 31) + this.defaultPrompt.hashCode()) * 31);
        PreResource preResource = this.preResource;
        return ((hash + (preResource == null ? 0 : preResource.hashCode())) * 31) + Integer.hashCode(this.status);
    }

    @Override
    public String toString() {
        String id = this.id;
        String title = this.title;
        long skillId = this.skillId;
        String avatar = this.avatar;
        String darkAvatar = this.darkAvatar;
        String description = this.description;
        List defaultPrompt = this.defaultPrompt;
        PreResource preResource = this.preResource;
        int status = this.status;
        // The text starts with EditSug, not the class name, which matters when searching logs.
        return "EditSug(id=" + id + ", title=" + title + ", skillId=" + skillId + ", avatar=" + avatar + ", darkAvatar=" + darkAvatar
                + ", description=" + description + ", defaultPrompt=" + defaultPrompt + ", preResource=" + preResource + ", status=" + status + ")";
    }

    /**
     * Repeats the constructor's null checks, so a null required argument fails here before
     * construction starts.
     */
    public final EditSuggestion copy(String id, String title, long skillId, String avatar, String darkAvatar, String description, List defaultPrompt, PreResource preResource, int status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(darkAvatar, "darkAvatar");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(defaultPrompt, "defaultPrompt");
        return new EditSuggestion(id, title, skillId, avatar, darkAvatar, description, defaultPrompt, preResource, status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditSuggestion)) {
            return false;
        }
        EditSuggestion editSuggestion = (EditSuggestion) other;
        // Compares all nine fields, including darkAvatar; areEqual treats two null preResource
        // values as equal, which agrees with hashCode adding 0 for null.
        return Intrinsics.areEqual(this.id, editSuggestion.id) && Intrinsics.areEqual(this.title, editSuggestion.title) && this.skillId == editSuggestion.skillId && Intrinsics.areEqual(this.avatar, editSuggestion.avatar) && Intrinsics.areEqual(this.darkAvatar, editSuggestion.darkAvatar) && Intrinsics.areEqual(this.description, editSuggestion.description) && Intrinsics.areEqual(this.defaultPrompt, editSuggestion.defaultPrompt) && Intrinsics.areEqual(this.preResource, editSuggestion.preResource) && this.status == editSuggestion.status;
    }
}
