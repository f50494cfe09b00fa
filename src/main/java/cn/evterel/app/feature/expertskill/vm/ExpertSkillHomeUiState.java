/*
 * Immutable snapshot of the expert-skill home screen, combining the current selection (tab, scope,
 * categories), the list load state and several UI flags. Changes are made by building a new
 * instance through copy or copy$default, both of which run the same non-null checks as the
 * constructor. The mask constructor supplies the starting state, and equals and hashCode cover
 * every field, so two snapshots with the same values are interchangeable. toFilterKey and
 * getTabCategories derive their results from selection fields only.
 */
package cn.evterel.app.feature.expertskill.vm;

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope;
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab;
import cn.evterel.app.feature.expertskill.data.PersonalCategory;

import java.util.List;
import newhome.ExpertSkillCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import newhome.ExpertSkillBrowseTarget;
import newhome.ExpertSkillNeighborPanel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** 专家技能首页 UI 状态 */
public final class ExpertSkillHomeUiState {
    public final List<ExpertSkillCategory> categories;
    public final boolean createSheetVisible;
    public final boolean homeRequested;
    public final boolean activityGuideVisible;
    public final boolean loadingMore;
    /**
     * Starts as Loading when defaulted; it is replaced as a whole rather than changed in place,
     * since each ListState variant has only final fields.
     */
    public final ExpertSkillListState listState;
    /**
     * May be null, which is also the default; hashCode counts a null panel as 0.
     */
    public final ExpertSkillNeighborPanel neighbor;
    public final PersonalCategory personalCategory;
    /**
     * Never null, checked on every construction path; an empty string is used when mask bit 8 is
     * set in the default constructor.
     */
    public final String publicCategory;
    public final ExpertSkillScope scope;
    public final ExpertSkillTab tab;
    /**
     * Nullable text with null as default; equality and hashing treat null and any real string as
     * different values.
     */
    public final String toast;

    /**
     * Each set bit in mask means keep the current value for one field, in parameter order: 1 tab,
     * 2 scope, 4 personalCategory, 8 publicCategory, 16 categories, 32 listState, 64 neighbor, 128
     * loadingMore, 256 createSheetVisible, 512 toast, 1024 homeRequested, 2048
     * activityGuideVisible. For example, mask 4095 minus 512, that is 3583, copies everything from
     * state except toast, which takes the passed argument.
     */
    public static ExpertSkillHomeUiState copy$default(ExpertSkillHomeUiState state, ExpertSkillTab tab, ExpertSkillScope scope, PersonalCategory personalCategory, String publicCategory, List categories, ExpertSkillListState listState, ExpertSkillNeighborPanel neighbor, boolean loadingMore, boolean createSheetVisible, String toast, boolean homeRequested, boolean activityGuideVisible, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tab = state.tab;
        }
        if ((mask & 2) != 0) {
            scope = state.scope;
        }
        if ((mask & 4) != 0) {
            personalCategory = state.personalCategory;
        }
        if ((mask & 8) != 0) {
            publicCategory = state.publicCategory;
        }
        if ((mask & 16) != 0) {
            categories = state.categories;
        }
        if ((mask & 32) != 0) {
            listState = state.listState;
        }
        if ((mask & 64) != 0) {
            neighbor = state.neighbor;
        }
        if ((mask & 128) != 0) {
            loadingMore = state.loadingMore;
        }
        if ((mask & 256) != 0) {
            createSheetVisible = state.createSheetVisible;
        }
        if ((mask & 512) != 0) {
            toast = state.toast;
        }
        if ((mask & 1024) != 0) {
            homeRequested = state.homeRequested;
        }
        if ((mask & 2048) != 0) {
            activityGuideVisible = state.activityGuideVisible;
        }
        return state.copy(tab, scope, personalCategory, publicCategory, categories, listState, neighbor, loadingMore, createSheetVisible, toast, homeRequested, activityGuideVisible);
    }

    /**
     * Rechecks the six reference fields that must be non-null; neighbor and toast may be null and
     * the flags are primitives, so passing a null tab here throws before any instance is built.
     */
    public final ExpertSkillHomeUiState copy(ExpertSkillTab tab, ExpertSkillScope scope, PersonalCategory personalCategory, String publicCategory, List categories, ExpertSkillListState listState, ExpertSkillNeighborPanel neighbor, boolean loadingMore, boolean createSheetVisible, String toast, boolean homeRequested, boolean activityGuideVisible) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(personalCategory, "personalCategory");
        Intrinsics.checkNotNullParameter(publicCategory, "publicCategory");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(listState, "listState");
        return new ExpertSkillHomeUiState(tab, scope, personalCategory, publicCategory, categories, listState, neighbor, loadingMore, createSheetVisible, toast, homeRequested, activityGuideVisible);
    }

    public final boolean getActivityGuideVisible() {
        return this.activityGuideVisible;
    }

    public final List<ExpertSkillCategory> getCategories() {
        return this.categories;
    }

    public final boolean getCreateSheetVisible() {
        return this.createSheetVisible;
    }

    public final boolean getHomeRequested() {
        return this.homeRequested;
    }

    public final ExpertSkillListState getListState() {
        return this.listState;
    }

    public final boolean getLoadingMore() {
        return this.loadingMore;
    }

    public final ExpertSkillNeighborPanel getNeighbor() {
        return this.neighbor;
    }

    public final PersonalCategory getPersonalCategory() {
        return this.personalCategory;
    }

    /**
     * Depends only on tab: changing scope or personalCategory leaves the result the same, while
     * changing tab may not. Each call delegates to ExpertSkillSwipe; nothing is cached here.
     */
    public final List getTabCategories() {
        return ExpertSkillSwipe.personalCategoriesOf(this.tab);
    }

    public final String getPublicCategory() {
        return this.publicCategory;
    }

    public final ExpertSkillScope getScope() {
        return this.scope;
    }

    /**
     * Both conditions must hold: a state with scope Public but personalCategory still Ai from an
     * earlier selection returns false.
     */
    public final boolean isPersonalAi() {
        return this.scope == ExpertSkillScope.Personal && this.personalCategory == PersonalCategory.Ai;
    }

    public final ExpertSkillTab getTab() {
        return this.tab;
    }

    /**
     * Only tab, scope, publicCategory and personalCategory feed the target; categories, listState,
     * neighbor and the flags are left out, so states that differ only in those give targets built
     * from identical values.
     */
    public final ExpertSkillBrowseTarget toFilterKey() {
        return new ExpertSkillBrowseTarget(this.tab, this.scope, this.publicCategory, this.personalCategory);
    }

    public final String getToast() {
        return this.toast;
    }

    /**
     * Same six null checks as copy; the remaining fields are stored as given, with no defaulting.
     */
    public ExpertSkillHomeUiState(ExpertSkillTab tab, ExpertSkillScope scope, PersonalCategory personalCategory, String publicCategory, List categories, ExpertSkillListState listState, ExpertSkillNeighborPanel expertSkillNeighborPanel, boolean loadingMore, boolean createSheetVisible, String toast, boolean homeRequested, boolean activityGuideVisible) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(personalCategory, "personalCategory");
        Intrinsics.checkNotNullParameter(publicCategory, "publicCategory");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(listState, "listState");
        this.tab = tab;
        this.scope = scope;
        this.personalCategory = personalCategory;
        this.publicCategory = publicCategory;
        this.categories = categories;
        this.listState = listState;
        this.neighbor = expertSkillNeighborPanel;
        this.loadingMore = loadingMore;
        this.createSheetVisible = createSheetVisible;
        this.toast = toast;
        this.homeRequested = homeRequested;
        this.activityGuideVisible = activityGuideVisible;
    }

    /**
     * A set bit replaces the matching argument with a default, in the same bit order as
     * copy$default: Expert, Public, Used, empty publicCategory, empty list, Loading, null
     * neighbor, false, false, null toast, false, false. Mask 4095 yields the all-default start
     * state; mask 4094 keeps only the passed tab.
     */
    public ExpertSkillHomeUiState(ExpertSkillTab expertSkillTab, ExpertSkillScope expertSkillScope, PersonalCategory personalCategory, String publicCategory, List list, ExpertSkillListState expertSkillListState, ExpertSkillNeighborPanel expertSkillNeighborPanel, boolean loadingMore, boolean createSheetVisible, String toast, boolean homeRequested, boolean activityGuideVisible, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? ExpertSkillTab.Expert : expertSkillTab, (mask & 2) != 0 ? ExpertSkillScope.Public : expertSkillScope, (mask & 4) != 0 ? PersonalCategory.Used : personalCategory, (mask & 8) != 0 ? "" : publicCategory, (mask & 16) != 0 ? CollectionsKt.emptyList() : list, (mask & 32) != 0 ? ExpertSkillListState.ListStateLoading.INSTANCE : expertSkillListState, (mask & 64) != 0 ? null : expertSkillNeighborPanel, (mask & 128) != 0 ? false : loadingMore, (mask & 256) != 0 ? false : createSheetVisible, (mask & 512) != 0 ? null : toast, (mask & 1024) != 0 ? false : homeRequested, (mask & 2048) != 0 ? false : activityGuideVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSkillHomeUiState)) {
            return false;
        }
        ExpertSkillHomeUiState expertSkillHomeUiState = (ExpertSkillHomeUiState) other;
        // Enum fields are compared by reference, which is enough because each enum constant exists
        // once.
        if (this.tab != expertSkillHomeUiState.tab || this.scope != expertSkillHomeUiState.scope || this.personalCategory != expertSkillHomeUiState.personalCategory) {
            return false;
        }
        // Remaining fields use null-tolerant areEqual or primitive comparison; any one difference
        // makes the states unequal.
        if (!Intrinsics.areEqual(this.publicCategory, expertSkillHomeUiState.publicCategory) || !Intrinsics.areEqual(this.categories, expertSkillHomeUiState.categories) || !Intrinsics.areEqual(this.listState, expertSkillHomeUiState.listState) || !Intrinsics.areEqual(this.neighbor, expertSkillHomeUiState.neighbor) || this.loadingMore != expertSkillHomeUiState.loadingMore || this.createSheetVisible != expertSkillHomeUiState.createSheetVisible || !Intrinsics.areEqual(this.toast, expertSkillHomeUiState.toast) || this.homeRequested != expertSkillHomeUiState.homeRequested || this.activityGuideVisible != expertSkillHomeUiState.activityGuideVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 between each, so states that
        // are equal under equals get equal hashes.
        int hash = ((((((((((this.tab.hashCode() * 31) + this.scope.hashCode()) * 31) + this.personalCategory.hashCode()) * 31) + this.publicCategory.hashCode()) * 31) + this.categories.hashCode()) * 31) + this.listState.hashCode()) * 31;
        ExpertSkillNeighborPanel expertSkillNeighborPanel = this.neighbor;
        // A null neighbor or toast adds 0, matching equals, where two nulls count as equal.
        int hashWithFlags = (((((hash + (expertSkillNeighborPanel == null ? 0 : expertSkillNeighborPanel.hashCode())) * 31) + Boolean.hashCode(this.loadingMore)) * 31) + Boolean.hashCode(this.createSheetVisible)) * 31;
        String toast = this.toast;
        return ((((hashWithFlags + (toast != null ? toast.hashCode() : 0)) * 31) + Boolean.hashCode(this.homeRequested)) * 31) + Boolean.hashCode(this.activityGuideVisible);
    }

    @Override
    public String toString() {
        return "ExpertSkillHomeUiState(tab=" + this.tab + ", scope=" + this.scope + ", personalCategory=" + this.personalCategory + ", publicCategory=" + this.publicCategory + ", categories=" + this.categories + ", listState=" + this.listState + ", neighbor=" + this.neighbor + ", loadingMore=" + this.loadingMore + ", createSheetVisible=" + this.createSheetVisible + ", toast=" + this.toast + ", homeRequested=" + this.homeRequested + ", activityGuideVisible=" + this.activityGuideVisible + ")";
    }
}
