package cn.evterel.app.feature.expertskill.vm

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import newhome.ExpertSkillItem

// Kotlin's forms of the decompiled search state and list content: the empty state, and copy with
// named arguments that keeps every field not named.

/** The state before any search: the defaults of the Java defaulting constructor. */
fun ExpertSkillSearchUiState(): ExpertSkillSearchUiState = ExpertSkillSearchUiState(
    "", "", ExpertSkillScope.Public, "", ExpertSkillTab.Expert, ExpertSkillListState.ListStateEmpty.INSTANCE, 0,
)

fun ExpertSkillSearchUiState.copy(
    keyword: String = this.keyword,
    submittedKeyword: String = this.submittedKeyword,
    scope: ExpertSkillScope = this.scope,
    category: String = this.category,
    tab: ExpertSkillTab = this.tab,
    listState: ExpertSkillListState = this.listState,
    total: Int = this.total,
): ExpertSkillSearchUiState = copy(keyword, submittedKeyword, scope, category, tab, listState, total)

fun ExpertSkillListState.ListStateContent.copy(
    items: List<ExpertSkillItem> = this.items,
    hasMore: Boolean = this.hasMore,
): ExpertSkillListState.ListStateContent = copy(items, hasMore)
