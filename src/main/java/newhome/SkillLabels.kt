package newhome

/**
 * The chip token of a skill: "skill-<id>", the form ChatPayloadBuilderKt and SegmentCodec strip
 * with removePrefix("skill-") to find the skill again.
 */
object SkillLabels {
    @JvmStatic
    fun format(skillId: Int): String = "skill-$skillId"
}
