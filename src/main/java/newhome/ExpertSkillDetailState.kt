package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.SkillStatus
import cn.evterel.app.feature.expertskill.vm.ExpertSkillMenuAction
import cn.evterel.app.feature.expertskill.vm.ExpertSkillMenuIcon

/**
 * What the expert/skill detail page shows: the loaded item and its Markdown body ([history]),
 * which tab and scope it was opened in, the open dialogs and menu, and the one-shot exit, home
 * and toast signals the page consumes.
 */
data class ExpertSkillDetailState(
    val loading: Boolean = true,
    val resource: SkillResource? = null,
    val history: String? = null,
    val isSkillTab: Boolean = false,
    val showUseExpertButton: Boolean = false,
    val isPersonal: Boolean = false,
    val selectedScope: ExpertSkillScope = ExpertSkillScope.Public,
    val isSystemSkill: Boolean = false,
    val showAgreementDialog: Boolean = false,
    val agreementPrompt: String = "",
    val isProcessing: Boolean = false,
    val toast: String? = null,
    val shouldExit: Boolean = false,
    val summoned: Boolean = false,
    val pendingMenuAction: ExpertSkillMenuAction? = null,
    val moreMenuOpen: Boolean = false,
) {
    // The names the detail screen reads.
    val isLoading: Boolean get() = loading
    val detail: SkillResource? get() = resource
    /** The Markdown body, which replaces the structured sections when it is not blank. */
    val prompts: String? get() = history
    val isSkill: Boolean get() = isSkillTab
    /** A system skill shows the default skill icon instead of its avatar. */
    val expanded: Boolean get() = isSystemSkill
    val showAgreement: Boolean get() = showAgreementDialog
    val showMoreMenu: Boolean get() = moreMenuOpen
    val exit: Boolean get() = shouldExit
    val home: Boolean get() = summoned

    /**
     * The "more" menu: one's own (personal) expert or skill can be edited and deleted; a public skill
     * that is installed can be removed again. Nothing else has a menu.
     */
    val menuItems: List<MoreMenuItem>
        get() {
            val item = resource ?: return emptyList()
            return when {
                item.scope == ExpertSkillScope.Personal && !isSystemSkill -> listOf(
                    MoreMenuItem(ExpertSkillMenuAction.Edit, "编辑", ExpertSkillMenuIcon.Edit),
                    MoreMenuItem(ExpertSkillMenuAction.Delete, "删除", ExpertSkillMenuIcon.Delete, isDestructive = true),
                )
                isSkillTab && item.status != SkillStatus.NotInstalled -> listOf(
                    MoreMenuItem(ExpertSkillMenuAction.Uninstall, "移除", ExpertSkillMenuIcon.Delete, isDestructive = true),
                )
                else -> emptyList()
            }
        }

    /** The confirmation the pending delete or remove asks for. */
    val notice: ExpertSkillNotice?
        get() {
            val action = pendingMenuAction ?: return null
            val name = resource?.name.orEmpty()
            val kind = if (isSkillTab) "技能" else "专家"
            return when (action) {
                ExpertSkillMenuAction.Uninstall -> ExpertSkillNotice("移除$kind", "确定移除「$name」吗？", "移除")
                ExpertSkillMenuAction.Delete -> ExpertSkillNotice("删除$kind", "删除后无法恢复，确定删除「$name」吗？", "删除")
                ExpertSkillMenuAction.Edit -> null
            }
        }
}

/** A confirmation dialog's texts: its title, message and the confirm button's label. */
data class ExpertSkillNotice(val title: String, val message: String, val action: String)

/** The detail screen's name for the state. */
typealias ExpertSkillDetailUiState = ExpertSkillDetailState
