/*
 * Immutable snapshot of the expert-skill search screen: the keyword, a separately stored submitted
 * keyword, the scope, category and tab filters, the result list state and a total count. New
 * states come from copy or copy$default, which rerun the constructor's null checks on the six
 * reference fields. The mask constructor starts from empty strings, Public scope, Expert tab, an
 * Empty list and a total of 0, unlike the home state, which starts Loading.
 */
package cn.evterel.app.feature.expertskill.vm;

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope;
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpertSkillSearchUiState {
    /**
     * Plain string rather than an enum, empty by default; it is compared with areEqual, so any
     * difference in text makes states unequal.
     */
    public final String category;
    public final ExpertSkillListState listState;
    public final String keyword;
    public final ExpertSkillScope scope;
    public final ExpertSkillTab tab;
    /**
     * Primitive int with default 0; nothing here ties it to the number of items in listState.
     */
    public final int total;

    /**
     * Bits follow parameter order: 1 keyword, 2 submittedKeyword, 4 scope, 8 category, 16 tab, 32
     * listState, 64 total, and a set bit keeps the existing value. Mask 126, for instance, keeps
     * everything but keyword, so only the new keyword is applied.
     */
    public static ExpertSkillSearchUiState copy$default(ExpertSkillSearchUiState state, String keyword, String submittedKeyword, ExpertSkillScope scope, String category, ExpertSkillTab tab, ExpertSkillListState listState, int total, int mask, Object marker) {
        if ((mask & 1) != 0) {
            keyword = state.keyword;
        }
        if ((mask & 2) != 0) {
            submittedKeyword = state.submittedKeyword;
        }
        if ((mask & 4) != 0) {
            scope = state.scope;
        }
        if ((mask & 8) != 0) {
            category = state.category;
        }
        if ((mask & 16) != 0) {
            tab = state.tab;
        }
        if ((mask & 32) != 0) {
            listState = state.listState;
        }
        if ((mask & 64) != 0) {
            total = state.total;
        }
        return state.copy(keyword, submittedKeyword, scope, category, tab, listState, total);
    }

    /**
     * keyword and submittedKeyword are both required non-null; total is unchecked and may be
     * negative.
     */
    public final ExpertSkillSearchUiState copy(String keyword, String submittedKeyword, ExpertSkillScope scope, String category, ExpertSkillTab tab, ExpertSkillListState listState, int total) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(submittedKeyword, "submittedKeyword");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(listState, "listState");
        return new ExpertSkillSearchUiState(keyword, submittedKeyword, scope, category, tab, listState, total);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final ExpertSkillListState getListState() {
        return this.listState;
    }

    public final ExpertSkillScope getScope() {
        return this.scope;
    }

    public final String getSubmittedKeyword() {
        return this.submittedKeyword;
    }

    public final ExpertSkillTab getTab() {
        return this.tab;
    }

    public final int getTotal() {
        return this.total;
    }

    /**
     * Declared among the methods but assigned in the constructor like the other final fields; its
     * place in the source has no effect on behavior.
     */
    public final String submittedKeyword;

    public ExpertSkillSearchUiState(String keyword, String submittedKeyword, ExpertSkillScope scope, String category, ExpertSkillTab tab, ExpertSkillListState listState, int total) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(submittedKeyword, "submittedKeyword");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(listState, "listState");
        this.keyword = keyword;
        this.submittedKeyword = submittedKeyword;
        this.scope = scope;
        this.category = category;
        this.tab = tab;
        this.listState = listState;
        this.total = total;
    }

    public ExpertSkillSearchUiState(String keyword, String submittedKeyword, ExpertSkillScope expertSkillScope, String category, ExpertSkillTab expertSkillTab, ExpertSkillListState expertSkillListState, int total, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Same bit order as copy$default; mask 127 produces the all-default state, and mask 126
        // keeps just the passed keyword.
        this((mask & 1) != 0 ? "" : keyword, (mask & 2) != 0 ? "" : submittedKeyword, (mask & 4) != 0 ? ExpertSkillScope.Public : expertSkillScope, (mask & 8) != 0 ? "" : category, (mask & 16) != 0 ? ExpertSkillTab.Expert : expertSkillTab, (mask & 32) != 0 ? ExpertSkillListState.ListStateEmpty.INSTANCE : expertSkillListState, (mask & 64) != 0 ? 0 : total);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSkillSearchUiState)) {
            return false;
        }
        ExpertSkillSearchUiState expertSkillSearchUiState = (ExpertSkillSearchUiState) other;
        // All seven fields must match; two states differing only in submittedKeyword are unequal.
        if (!Intrinsics.areEqual(this.keyword, expertSkillSearchUiState.keyword) || !Intrinsics.areEqual(this.submittedKeyword, expertSkillSearchUiState.submittedKeyword) || this.scope != expertSkillSearchUiState.scope || !Intrinsics.areEqual(this.category, expertSkillSearchUiState.category) || this.tab != expertSkillSearchUiState.tab || !Intrinsics.areEqual(this.listState, expertSkillSearchUiState.listState) || this.total != expertSkillSearchUiState.total) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds with 31 over the seven fields in constructor order; every field is non-null or
        // primitive, so no null branch is needed.
        return (((((((((((this.keyword.hashCode() * 31) + this.submittedKeyword.hashCode()) * 31) + this.scope.hashCode()) * 31) + this.category.hashCode()) * 31) + this.tab.hashCode()) * 31) + this.listState.hashCode()) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public String toString() {
        return "ExpertSkillSearchUiState(keyword=" + this.keyword + ", submittedKeyword=" + this.submittedKeyword + ", scope=" + this.scope + ", category=" + this.category + ", tab=" + this.tab + ", listState=" + this.listState + ", total=" + this.total + ")";
    }
}
