package newhome

/** A skill the composer is to take up after install: its id, title, scope and prompt. */
data class SkillInstallInfo(
    val skillId: Int,
    val title: String,
    val scope: String,
    val prompt: String,
    val hasPreResource: Boolean,
)
