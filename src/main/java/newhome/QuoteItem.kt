package newhome

/** A reply passage quoted into the composer from the chat page. */
data class QuoteItem(
    val sessionId: String,
    val messageId: String,
    val selectedText: String,
    val quoteType: String,
)
