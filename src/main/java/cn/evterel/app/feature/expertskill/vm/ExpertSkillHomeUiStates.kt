package cn.evterel.app.feature.expertskill.vm

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.PersonalCategory
import newhome.ExpertSkillBrowseTarget
import newhome.ExpertSkillCategory
import newhome.ExpertSkillNeighborPanel

// Kotlin's forms of the decompiled home state: the first state, copy with named arguments that
// keeps every field not named, the browse target the state shows, and copy of a target.

/** The state before anything loads: the defaults of the Java defaulting constructor. */
fun ExpertSkillHomeUiState(): ExpertSkillHomeUiState = ExpertSkillHomeUiState(
    ExpertSkillTab.Expert, ExpertSkillScope.Public, PersonalCategory.Used, "", emptyList<ExpertSkillCategory>(),
    ExpertSkillListState.ListStateLoading.INSTANCE, null, false, false, null, false, false,
)

fun ExpertSkillHomeUiState.copy(
    tab: ExpertSkillTab = this.tab,
    scope: ExpertSkillScope = this.scope,
    personalCategory: PersonalCategory = this.personalCategory,
    publicCategory: String = this.publicCategory,
    categories: List<ExpertSkillCategory> = this.categories,
    listState: ExpertSkillListState = this.listState,
    neighbor: ExpertSkillNeighborPanel? = this.neighbor,
    loadingMore: Boolean = this.loadingMore,
    createSheetVisible: Boolean = this.createSheetVisible,
    toast: String? = this.toast,
    homeRequested: Boolean = this.homeRequested,
    activityGuideVisible: Boolean = this.activityGuideVisible,
): ExpertSkillHomeUiState = copy(
    tab, scope, personalCategory, publicCategory, categories, listState, neighbor, loadingMore, createSheetVisible,
    toast, homeRequested, activityGuideVisible,
)

/** The browse target the state shows (its filter key). */
val ExpertSkillHomeUiState.target: ExpertSkillBrowseTarget get() = toFilterKey()

fun ExpertSkillBrowseTarget.copy(
    tab: ExpertSkillTab = this.tab,
    scope: ExpertSkillScope = this.scope,
    publicCategory: String = this.publicCategory,
    personalCategory: PersonalCategory = this.personalCategory,
): ExpertSkillBrowseTarget = copy(tab, scope, publicCategory, personalCategory)

/** The home screen's name for [target]. */
val ExpertSkillHomeUiState.browseTarget: ExpertSkillBrowseTarget get() = toFilterKey()

/** The personal categories of the state's tab (the personal tab row). */
@Suppress("UNCHECKED_CAST")
val ExpertSkillHomeUiState.personalCategories: List<PersonalCategory> get() = tabCategories as List<PersonalCategory>

/** The notice above the list: shown on the personal AI list (its ExpertSkillAiNotice). */
val ExpertSkillHomeUiState.activityBannerVisible: Boolean get() = isPersonalAi

/** The key one grid scroll state is kept under: one per browse target. */
fun gridStateKey(target: ExpertSkillBrowseTarget): String =
    "${target.tab.value}/${target.scope.value}/${target.publicCategory}/${target.personalCategory.value}"
