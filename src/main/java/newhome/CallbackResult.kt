package newhome

/**
 * One result handed to a result callback: its type, its text and where it came from.
 */
data class CallbackResult(
    val type: String,
    val text: String,
    val source: String,
)
