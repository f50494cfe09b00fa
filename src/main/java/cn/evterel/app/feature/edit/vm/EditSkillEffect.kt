package cn.evterel.app.feature.edit.vm

import newhome.SkillInstallInfo

/** What the skill suggestions tell the composer: install progress toasts and the import prompts. */
sealed interface EditSkillEffect {
    /** A skill was installed: the composer takes it up. */
    data class SkillsInstalled(val info: SkillInstallInfo) : EditSkillEffect {
        val skillIds: List<String> get() = listOf(info.skillId.toString())
    }

    /** The skill is being activated. */
    data object PlainToast : EditSkillEffect

    data object SuccessToast : EditSkillEffect

    /** The activation failed. */
    data object InfoToast : EditSkillEffect

    /** The skill asks for files of no type the picker knows. */
    data object FileImportUnavailable : EditSkillEffect

    /** The skill asks for an image: the single image pick opens. */
    data object Dismissed : EditSkillEffect

    /** The skill asks for files of these picker types. */
    data class IntakeError(val attachments: List<String>) : EditSkillEffect
}
