package cn.evterel.app.feature.edit.vm

import newhome.SkillInstallInfo

/** What the skill suggestions tell the composer: install progress toasts and the import prompts. */
sealed interface EditSkillEvent2 {
    /** A skill was installed: the composer takes it up. */
    data class SkillsInstalled(val info: SkillInstallInfo) : EditSkillEvent2 {
        val skillIds: List<String> get() = listOf(info.skillId.toString())
    }

    /** The skill is being activated. */
    data object PlainToast : EditSkillEvent2

    data object SuccessToast : EditSkillEvent2

    /** The activation failed. */
    data object InfoToast : EditSkillEvent2

    /** The skill asks for files of no type the picker knows. */
    data object FileImportUnavailable : EditSkillEvent2

    /** The skill asks for an image: the single image pick opens. */
    data object Dismissed : EditSkillEvent2

    /** The skill asks for files of these picker types. */
    data class IntakeError(val attachments: List<String>) : EditSkillEvent2
}
