/*
 * Builds the chat bridge handlers around one shared PushCallbacks. The same SubscriptionRegistry
 * is given to ChatSessionHandler and exposed as subscriptions, while a private RequestTracker is
 * used only by MessageMultiSelectHandler. The owner registers handlers, calls release to clear
 * subscriptions, and uses createChatSession to bind a channel to a generate callback.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import newhome.ChatSession
import newhome.ChatSessionHandler
import newhome.ChatStateHandler
import newhome.ClipboardHandler
import newhome.CallbackHandler
import newhome.CommerceEventHandler
import newhome.FunctionInvoker
import newhome.GenflowQuoteHandler
import newhome.MessageMultiSelectHandler
import newhome.OpenFileHandler
import newhome.PushCallbacks
import newhome.RequestTracker
import newhome.ResultProvider
import newhome.SelectionHandler
import newhome.ShareHandler
import newhome.SubscriptionRegistry

internal class GenflowChatProtocolModule(private val events: PushCallbacks) {

    /**
     * Public so the owner can reach the registry that ChatSessionHandler fills; release empties
     * it.
     */
    val subscriptions = SubscriptionRegistry()
    private val chatState = RequestTracker()
    val handlers: List<ResultProvider> = listOf(
        ChatSessionHandler(subscriptions, events),
        ChatStateHandler(events),
        OpenFileHandler(events),
        ShareHandler(events),
        SelectionHandler(events),
        MessageMultiSelectHandler(events, chatState),
        CommerceEventHandler(events),
        CallbackHandler(events::onSessionStatus),
        GenflowQuoteHandler(),
        ClipboardHandler(),
    )

    /**
     * Clears only the subscription registry; handlers and the request tracker stay as they are.
     */
    fun release() {
        subscriptions.clearAll()
    }

    fun createChatSession(channel: FunctionInvoker, onGenerate: (String) -> Unit): ChatSession =
        ChatSession(channel, onGenerate)
}
