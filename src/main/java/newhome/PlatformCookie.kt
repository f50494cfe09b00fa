package newhome

/**
 * An immutable cookie value. Equality covers every field, so two cookies that differ only in a
 * flag are not equal. A null [maxAgeSeconds] means no max age was given.
 */
data class PlatformCookie(
    val name: String,
    val value: String,
    val domain: String,
    val path: String,
    val maxAgeSeconds: Long?,
    val secure: Boolean,
    val httpOnly: Boolean,
)
