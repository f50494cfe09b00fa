package newhome

/**
 * `expert_summon_reminder_show`: the expert or skill the page asks about, and where the user's
 * choice goes ([onResult] with the action and whether the user agreed), back to the page.
 */
data class ExpertSummonReminderRequest(
    val payload: ExpertSkillUsePayload,
    val onResult: (String, Boolean) -> Unit,
)
