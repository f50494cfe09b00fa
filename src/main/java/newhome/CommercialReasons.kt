package newhome

/** The commercial tip reasons that a tier rise or a new day makes stale (see createTipForReason). */
object CommercialReasons {
    private val reasons = listOf(
        "insufficient_balance",
        "insufficient_task_quota",
        "guide_points_low_nonvip",
        "guide_points_low_vip",
    )

    fun list(): List<String> = reasons
}
