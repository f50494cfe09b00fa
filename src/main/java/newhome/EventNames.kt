package newhome

/** App-to-page event names of the genflow page state (AiQueryHelper). */
object EventNames {
    /** Tells the page which source loaded it, once its network data is loaded. */
    @JvmStatic
    val messageName: String = "onPageSource"

    /** Sends the page's auto query as a user message. */
    @JvmStatic
    val sendEventName: String = "sendAiMsg"
}
