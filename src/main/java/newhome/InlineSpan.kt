package newhome

/** A run of Markdown text: plain, bold, or a link label with its target [url]. */
data class InlineSpan(
    val text: String,
    val isBold: Boolean = false,
    val url: String? = null,
)
