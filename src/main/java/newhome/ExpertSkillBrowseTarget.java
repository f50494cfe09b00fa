/*
 * Immutable value describing where an expert-skill browse is aimed: a tab, a scope, a public
 * category string and a personal category. The constructor and copy both reject null for every
 * argument, so the getters never return null. copy$default takes a bit mask choosing which
 * arguments come from the existing instance instead of the caller. equals and hashCode cover all
 * four fields, so two targets differing only in publicCategory text are distinct.
 */
package newhome;

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope;
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab;
import cn.evterel.app.feature.expertskill.data.PersonalCategory;
import kotlin.jvm.internal.Intrinsics;

public final class ExpertSkillBrowseTarget {
    public final PersonalCategory personalCategory;
    public final String publicCategory;
    public final ExpertSkillScope scope;
    public final ExpertSkillTab tab;

    /**
     * Each parameter is checked before any field is assigned, so a null argument throws and no
     * partial object escapes.
     */
    public ExpertSkillBrowseTarget(ExpertSkillTab expertSkillTab, ExpertSkillScope expertSkillScope, String publicCategory, PersonalCategory personalCategory) {
        Intrinsics.checkNotNullParameter(expertSkillTab, "tab");
        Intrinsics.checkNotNullParameter(expertSkillScope, "scope");
        Intrinsics.checkNotNullParameter(publicCategory, "publicCategory");
        Intrinsics.checkNotNullParameter(personalCategory, "personalCategory");
        this.tab = expertSkillTab;
        this.scope = expertSkillScope;
        this.publicCategory = publicCategory;
        this.personalCategory = personalCategory;
    }

    /**
     * Bit 1 keeps tab, 2 keeps scope, 4 keeps publicCategory and 8 keeps personalCategory; for
     * example mask 13 (1 + 4 + 8) replaces only the scope with the given argument.
     */
    public static ExpertSkillBrowseTarget copy$default(ExpertSkillBrowseTarget expertSkillBrowseTarget, ExpertSkillTab expertSkillTab, ExpertSkillScope expertSkillScope, String publicCategory, PersonalCategory personalCategory, int i, Object obj) {
        if ((i & 1) != 0) {
            expertSkillTab = expertSkillBrowseTarget.tab;
        }
        if ((i & 2) != 0) {
            expertSkillScope = expertSkillBrowseTarget.scope;
        }
        if ((i & 4) != 0) {
            publicCategory = expertSkillBrowseTarget.publicCategory;
        }
        if ((i & 8) != 0) {
            personalCategory = expertSkillBrowseTarget.personalCategory;
        }
        // The result goes through copy, so an argument whose bit is clear is still null-checked
        // there.
        return expertSkillBrowseTarget.copy(expertSkillTab, expertSkillScope, publicCategory, personalCategory);
    }

    public final ExpertSkillBrowseTarget copy(ExpertSkillTab expertSkillTab, ExpertSkillScope expertSkillScope, String publicCategory, PersonalCategory personalCategory) {
        Intrinsics.checkNotNullParameter(expertSkillTab, "tab");
        Intrinsics.checkNotNullParameter(expertSkillScope, "scope");
        Intrinsics.checkNotNullParameter(publicCategory, "publicCategory");
        Intrinsics.checkNotNullParameter(personalCategory, "personalCategory");
        return new ExpertSkillBrowseTarget(expertSkillTab, expertSkillScope, publicCategory, personalCategory);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpertSkillBrowseTarget)) {
            return false;
        }
        ExpertSkillBrowseTarget expertSkillBrowseTarget = (ExpertSkillBrowseTarget) obj;
        // tab, scope and personalCategory are compared with ==, while publicCategory is compared
        // by content.
        if (this.tab != expertSkillBrowseTarget.tab) {
            return false;
        }
        if (this.scope != expertSkillBrowseTarget.scope) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicCategory, expertSkillBrowseTarget.publicCategory)) {
            return false;
        }
        return this.personalCategory == expertSkillBrowseTarget.personalCategory;
    }

    public final PersonalCategory getPersonalCategory() {
        return this.personalCategory;
    }

    public final String getPublicCategory() {
        return this.publicCategory;
    }

    public final ExpertSkillScope getScope() {
        return this.scope;
    }

    public final ExpertSkillTab getTab() {
        return this.tab;
    }

    @Override
    public int hashCode() {
        // Folds tab, scope, publicCategory and personalCategory with multiplier 31 in the same
        // order equals checks them.
        return (((((this.tab.hashCode() * 31) + this.scope.hashCode()) * 31) + this.publicCategory.hashCode()) * 31) + this.personalCategory.hashCode();
    }

    @Override
    public String toString() {
        ExpertSkillTab expertSkillTab = this.tab;
        ExpertSkillScope expertSkillScope = this.scope;
        String publicCategory = this.publicCategory;
        PersonalCategory personalCategory = this.personalCategory;
        return "ExpertSkillBrowseTarget(tab=" + expertSkillTab + ", scope=" + expertSkillScope + ", publicCategory=" + publicCategory + ", personalCategory=" + personalCategory + ")";
    }
}
