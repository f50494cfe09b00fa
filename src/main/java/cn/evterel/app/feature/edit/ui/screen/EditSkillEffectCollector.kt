package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import cn.evterel.app.feature.edit.vm.EditSkillEvent2
import kotlinx.coroutines.flow.FlowCollector
import newhome.AttachmentPicker

/**
 * Maps each VM event to one UI action, using texts resolved by the composable.
 */
internal class EditSkillEffectCollector(
    private val onSkillsInstalled: (List<String>) -> Unit,
    private val showTransientToast: (String, Long?, EditToastStyle) -> Unit,
    private val sugInstallingText: String,
    private val sugInstalledText: String,
    private val sugInstallFailedText: String,
    private val showTip: (String) -> Unit,
    private val sugFileImportUnavailableText: String,
    private val intakeController: AttachmentPicker,
) : FlowCollector<EditSkillEvent2> {
    override suspend fun emit(value: EditSkillEvent2) {
        when (value) {
            is EditSkillEvent2.SkillsInstalled -> onSkillsInstalled(value.skillIds.toList())
            // The installing toast is passed no duration, unlike the 1500 results below.
            EditSkillEvent2.PlainToast -> showTransientToast(sugInstallingText, null, EditToastStyle.PLAIN)
            EditSkillEvent2.SuccessToast -> showTransientToast(sugInstalledText, 1500L, EditToastStyle.SUCCESS)
            EditSkillEvent2.InfoToast -> showTransientToast(sugInstallFailedText, 1500L, EditToastStyle.INFO)
            EditSkillEvent2.FileImportUnavailable -> showTip(sugFileImportUnavailableText)
            EditSkillEvent2.Dismissed -> intakeController.pickSingle()
            is EditSkillEvent2.IntakeError -> intakeController.pickAttachments(value.attachments)
        }
    }
}
