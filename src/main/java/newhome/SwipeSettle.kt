package newhome

/**
 * One settle animation of the expert/skill swipe track: the offset it runs [from] and [to], and the
 * target committed when it ends (null: the swipe is cancelled).
 */
data class SwipeSettle(
    val from: Float,
    val to: Float,
    val commit: ExpertSkillBrowseTarget?,
)
