/*
 * Immutable value describing an editable skill: a numeric id, name, scope, prompt text, a needFile
 * flag and three optional display strings. Equality, hashing and toString cover all eight fields,
 * and copy builds a modified instance instead of changing this one. The two mask-taking members
 * let callers give only some arguments: copy$default fills the marked ones from an existing skill,
 * and the masked constructor fills the marked trailing ones with false or null.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditSkill {
   public final int skillId;
   public final String name;
   public final String scope;
   public final String promptContent;
   public final boolean needFile;
   public final String displayName;
   public final String avatar;
   public final String darkAvatar;

   /**
    * name, scope and promptContent must be non-null; displayName, avatar and darkAvatar may be
    * null.
    */
   public EditSkill(int skillId, String name, String scope, String promptContent, boolean needFile, String displayName, String avatar, String darkAvatar) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(promptContent, "promptContent");
      this.skillId = skillId;
      this.name = name;
      this.scope = scope;
      this.promptContent = promptContent;
      this.needFile = needFile;
      this.displayName = displayName;
      this.avatar = avatar;
      this.darkAvatar = darkAvatar;
   }

   // Bits of mask mark the arguments that keep the value of skill.
   public static EditSkill copy$default(EditSkill skill, int skillId, String name, String scope, String promptContent, boolean needFile, String displayName, String avatar, String darkAvatar, int mask, Object marker) {
      // Bit values follow parameter order, 1 for skillId up to 128 for darkAvatar; mask 254, for
      // example, keeps every field but skillId, which comes from the argument.
      if ((mask & 1) != 0) {
         skillId = skill.skillId;
      }

      if ((mask & 2) != 0) {
         name = skill.name;
      }

      if ((mask & 4) != 0) {
         scope = skill.scope;
      }

      if ((mask & 8) != 0) {
         promptContent = skill.promptContent;
      }

      if ((mask & 16) != 0) {
         needFile = skill.needFile;
      }

      if ((mask & 32) != 0) {
         displayName = skill.displayName;
      }

      if ((mask & 64) != 0) {
         avatar = skill.avatar;
      }

      if ((mask & 128) != 0) {
         darkAvatar = skill.darkAvatar;
      }

      // copy repeats the non-null checks, so a null name passed with its bit clear fails here.
      return skill.copy(skillId, name, scope, promptContent, needFile, displayName, avatar, darkAvatar);
   }

   /**
    * Builds a new instance from the arguments alone; the receiver's own fields are not read.
    */
   public final EditSkill copy(int skillId, String name, String scope, String promptContent, boolean needFile, String displayName, String avatar, String darkAvatar) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(promptContent, "promptContent");
      return new EditSkill(skillId, name, scope, promptContent, needFile, displayName, avatar, darkAvatar);
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPromptContent() {
      return this.promptContent;
   }

   @Override
   public boolean equals(Object other) {
      // Compares fields in declaration order and stops at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof EditSkill)) {
         return false;
      } else {
         EditSkill skill = (EditSkill)other;
         if (this.skillId != skill.skillId) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, skill.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scope, skill.scope)) {
            return false;
         } else if (!Intrinsics.areEqual(this.promptContent, skill.promptContent)) {
            return false;
         } else if (this.needFile != skill.needFile) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, skill.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatar, skill.avatar)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.darkAvatar, skill.darkAvatar);
         }
      }
   }

   public final String getScope() {
      return this.scope;
   }

   public final int getSkillId() {
      return this.skillId;
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over the fields in declaration order; the trailing multiply makes
      // room for the displayName term.
      int result = ((((Integer.hashCode(this.skillId) * 31 + this.name.hashCode()) * 31 + this.scope.hashCode()) * 31 + this.promptContent.hashCode()) * 31 + Boolean.hashCode(this.needFile)) * 31;
      String value = this.displayName;
      // Starts at zero so a null darkAvatar adds nothing, matching the explicit zero cases for the
      // other two nullable strings.
      int darkAvatarHash = 0;
      int displayNameHash;
      if (value == null) {
         displayNameHash = 0;
      } else {
         displayNameHash = value.hashCode();
      }

      value = this.avatar;
      int avatarHash;
      if (value == null) {
         avatarHash = 0;
      } else {
         avatarHash = value.hashCode();
      }

      value = this.darkAvatar;
      if (value != null) {
         darkAvatarHash = value.hashCode();
      }

      // The nullable hashes join the chain in the same order that equals compares them.
      return ((result + displayNameHash) * 31 + avatarHash) * 31 + darkAvatarHash;
   }

   @Override
   public String toString() {
      // Prints every field, including the full prompt text.
      return "EditSkill(skillId=" + this.skillId + ", name=" + this.name + ", scope=" + this.scope + ", promptContent=" + this.promptContent + ", needFile=" + this.needFile + ", displayName=" + this.displayName + ", avatar=" + this.avatar + ", darkAvatar=" + this.darkAvatar + ")";
   }

   // Bits of mask mark the arguments that take their default value.
   public EditSkill(int skillId, String name, String scope, String promptContent, boolean needFile, String displayName, String avatar, String darkAvatar, int mask, DefaultConstructorMarker marker) {
      // Mask 240, for instance, sets bits 16 through 128, giving needFile false and all three
      // display strings null; lower bits change nothing because the first four arguments have no
      // defaults.
      this(skillId, name, scope, promptContent,
              (mask & 16) != 0 ? false : needFile,
              (mask & 32) != 0 ? null : displayName,
              (mask & 64) != 0 ? null : avatar,
              (mask & 128) != 0 ? null : darkAvatar);
   }
}
