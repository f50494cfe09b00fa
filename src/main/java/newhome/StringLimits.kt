package newhome

object StringLimits {
    /** True when [value] takes more than [limit] bytes in UTF-8. */
    @JvmStatic
    fun exceedsByteLimit(value: String, limit: Long): Boolean = value.toByteArray(Charsets.UTF_8).size > limit
}
