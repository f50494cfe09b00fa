package newhome

/**
 * One entry of a message's richInputContent JSON as RichInputUtils.parseRichContent reads it:
 * its type ("skill" or "text"), its text, and every other member as a string.
 */
data class RichInputItem(
    val type: String,
    val text: String,
    val data: Map<String, String>,
)
