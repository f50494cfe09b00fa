package newhome

/**
 * The names of the app-to-page calls the native event senders make. The page's name for the host
 * notification is not written anywhere in the tree; "onNativeEvent" is the name the chat page's
 * other senders were given (KukuChatWebView).
 */
object CallNames {
    @JvmStatic
    fun hostNotify(): String = "onNativeEvent"
}
