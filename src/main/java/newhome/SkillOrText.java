/*
 * Two value types for an item that is either a skill, described by id, name, display name and
 * scope, or a plain text. Both reject null constructor arguments and compare, hash and print by
 * all their fields, so equal contents make equal objects.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public interface SkillOrText {

    /**
     * The constructor stores id as skillId and name as skillName; getId and getName read them
     * back.
     */
    final class Skill implements SkillOrText {public final String displayName;public final String scope;public final String skillId;public final String skillName;
        public Skill(String id, String name, String displayName, String scope) {Intrinsics.checkNotNullParameter(id, "id");Intrinsics.checkNotNullParameter(name, "name");Intrinsics.checkNotNullParameter(displayName, "displayName");Intrinsics.checkNotNullParameter(scope, "scope");this.skillId = id;this.skillName = name;this.displayName = displayName;this.scope = scope;}
        public final String getDisplayName() {return this.displayName;}
        public final String getId() {return this.skillId;}
        public final String getName() {return this.skillName;}
        public final String getScope() {return this.scope;}
        public String toString() {return "Skill(id=" + this.skillId + ", name=" + this.skillName + ", displayName=" + this.displayName + ", scope=" + this.scope + ")";}
        /**
         * Fields are chained with the factor 31 in the order id, name, displayName, scope, so the
         * same strings placed in different fields usually hash differently.
         */
        public int hashCode() {return (((((this.skillId.hashCode() * 31) + this.skillName.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.scope.hashCode();}
        /**
         * Fields are compared in the same order, returning false at the first mismatch.
         */
        public boolean equals(Object obj) {if (this == obj) {
                return true;
            }
            if (!(obj instanceof Skill)) {
                return false;
            }
            Skill skill = (Skill) obj;
            if (!Intrinsics.areEqual(this.skillId, skill.skillId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.skillName, skill.skillName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, skill.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scope, skill.scope)) {
                return false;
            }
            return true;
        }

    }

    final class TextItem implements SkillOrText {
        public final String text;

        public TextItem(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }
        public final String getText() {return this.text;}
        /**
         * The printed label is Text, not TextItem.
         */
        public String toString() {return "Text(text=" + this.text + ")";}
        public int hashCode() {return this.text.hashCode();}
        public boolean equals(Object obj) {if (this == obj) {return true;} else if (!(obj instanceof TextItem)) {return false;} else {TextItem textItem = (TextItem) obj; if (!Intrinsics.areEqual(this.text, textItem.text)) {return false;} else {return true;}}}

    }

}
