package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.vm.ExpertSkillMenuAction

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
)

/** The detail screen's name for the state. */
typealias ExpertSkillDetailUiState = ExpertSkillDetailState
