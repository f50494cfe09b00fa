package newhome

/** Texts the detail page builds around a skill's numbers. */
object WorkResourcesLogic {
    /** "1.2万" -> "1.2万次使用". */
    fun formatUsageCount(count: String): String = "${count}次使用"
}
