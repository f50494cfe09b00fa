/*
 * Turns each effect emitted by the skill view model into one UI action. Installed skill ids go to
 * a callback, and the three toast effects show caller-supplied texts with fixed styles. The
 * remaining effects show a tip or call the attachment picker. All texts arrive already resolved,
 * so the collector needs no composition or resource access while it runs inside a coroutine.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import cn.evterel.app.feature.edit.vm.EditSkillEffect
import kotlinx.coroutines.flow.FlowCollector
import newhome.AttachmentPicker

internal class EditSkillEffectCollector(
    private val onSkillsInstalled: (List<String>) -> Unit,
    private val showTransientToast: (String, Long?, EditToastStyle) -> Unit,
    private val sugInstallingText: String,
    private val sugInstalledText: String,
    private val sugInstallFailedText: String,
    private val showTip: (String) -> Unit,
    private val sugFileImportUnavailableText: String,
    private val intakeController: AttachmentPicker,
) : FlowCollector<EditSkillEffect> {
    override suspend fun emit(value: EditSkillEffect) {
        when (value) {
            is EditSkillEffect.SkillsInstalled -> onSkillsInstalled(value.skillIds.toList())
            // The installing toast passes a null duration, while the success and failure toasts
            // below both pass 1500 ms.
            EditSkillEffect.PlainToast -> showTransientToast(sugInstallingText, null, EditToastStyle.PLAIN)
            EditSkillEffect.SuccessToast -> showTransientToast(sugInstalledText, 1500L, EditToastStyle.SUCCESS)
            EditSkillEffect.InfoToast -> showTransientToast(sugInstallFailedText, 1500L, EditToastStyle.INFO)
            EditSkillEffect.FileImportUnavailable -> showTip(sugFileImportUnavailableText)
            EditSkillEffect.Dismissed -> intakeController.pickSingle()
            is EditSkillEffect.IntakeError -> intakeController.pickAttachments(value.attachments)
        }
    }
}
