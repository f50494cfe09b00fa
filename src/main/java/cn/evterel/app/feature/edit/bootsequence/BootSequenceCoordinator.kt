/*
 * Manages a queue of boot-sequence items that the repository holds. At construction it subscribes
 * to the event source so that every emission refreshes the repository, and it starts the
 * repository's session-change job; dispose cancels both. Delete, edit and guide each log a UBC
 * event and then remove the item in a launched coroutine. Edit first passes the parsed query parts
 * to the edit callback, and guide first sends or steers the item's content through the current
 * session sender. Reorder hands the move to the repository.
 */
package cn.evterel.app.feature.edit.bootsequence

import org.koin.mp.KoinPlatform
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import newhome.BoxComposableContent
import kotlinx.serialization.json.put
import newhome.Cancellable
import kotlin.jvm.internal.Reflection
import newhome.BootSequenceItem
import newhome.FlowProvider
import kotlinx.serialization.json.JsonObjectBuilder
import newhome.SendMsgParams as ReplyContent
import newhome.SessionCommandSender
import kotlinx.coroutines.flow.StateFlow
import newhome.extractAtSegments
import newhome.extractBareQueryText
import newhome.extractTaskPrefixText
import newhome.parseEditableQuery

class BootSequenceCoordinator(
    private val repository: BootSequenceRepository,
    eventChannel: FlowProvider,
    private val chatFlowSender: () -> SessionCommandSender?,
    private val isInProgress: () -> Boolean,
    private val onEditContent: BoxComposableContent,
    private val queryId: () -> String,
    private val chatId: () -> String,
    private val scope: CoroutineScope,
) {
    /**
     * This exposes the repository's own flow, so every repository change shows here.
     */
    val items: StateFlow<List<BootSequenceItem>> = repository.items

    /**
     * The control stream service is looked up once, at construction.
     */
    private val controlStreamService: ControlStreamService =
        (KoinPlatform.getKoin().scopeRegistry.rootScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ControlStreamService::class.java), null, null) as ControlStreamService)

    /**
     * The emitted value is ignored, and each emission launches a refresh.
     */
    private val subscription: Cancellable = eventChannel.observe { _ ->
        scope.launch { repository.refresh() }
    }

    private val sessionChanges: Job = repository.observeSessionChanges(scope)

    /**
     * Only the subscription and the session job are cancelled; coroutines already launched in
     * scope keep running.
     */
    fun dispose() {
        subscription.cancel()
        sessionChanges.cancel()
    }

    // UBC logging helper
    private fun logUbcEvent(
        value: String,
        clickType: String,
        item: BootSequenceItem
    ) {
        // Both lambdas fill a JSON object: params adds the value, and ext adds the query id, chat
        // id, reply id and click type.
        UbcTracker.logEvent(
            ubcId = "9231",
            params = {
                logValue(value, this)
            },
            ext = {
                logQueryDetails(this@BootSequenceCoordinator, item, clickType, this)
            },
        )
    }

    /**
     * 删除引导队列内的query
     * @param item queue消息model
     * */
    fun onDelete(item: BootSequenceItem) {
        logUbcEvent("resultpage_queue_message_action_click", "delete", item)
        scope.launch {
            repository.delete(item.replyId)
        }
    }

    /**
     * 编辑引导队列内的query
     * @param item queue消息model
     * */
    fun onEdit(item: BootSequenceItem) {
        logUbcEvent("resultpage_queue_message_action_click", "edit", item)
        // If the text cannot be parsed, the event is still logged, but the callback is skipped and
        // the item stays queued.
        val parsedQuery = parseEditableQuery(item.content.showText) ?: return
        onEditContent(extractBareQueryText(parsedQuery), extractTaskPrefixText(parsedQuery), extractAtSegments(parsedQuery))
        scope.launch {
            repository.delete(item.replyId)
        }
    }

    /**
     * 引导易流式返回结束，则发送该引导词，触发下次流式返回
     * @param item queue消息model
     * */
    fun onGuide(item: BootSequenceItem) {
        logUbcEvent("resultpage_guide_conversation_click", "supply_button", item)
        // Sends a copy with clientSessionId set to the control stream channel id; the queued item
        // itself is not changed.
        val c = item.content
        // The copy passes every field through unchanged except the last one, which is the control
        // stream channel id.
        @Suppress("UNCHECKED_CAST")
        val sendContent = bootSequenceJson.encodeToString(
            ReplyContent.Companion.serializer(),
            c.copy(c.text, c.showText, c.sessionId, c.fsid, c.experts, c.skills, c.modelName, c.thinkMode, c.projectId,
                c.projectType, c.projectCategory, c.msgType, c.cid, c.uk, c.commonExtra, controlStreamService.channelId)
        )
        // With no sender, the method returns before the delete, so the item stays in the queue.
        val sender = chatFlowSender() ?: return
        // While a response is in progress the content steers it; otherwise it is sent as a new
        // message.
        if (isInProgress()) {
            sender.steer(sendContent)
        } else {
            sender.send(sendContent)
        }
        // The item is deleted once its content has been handed to the sender.
        scope.launch {
            repository.delete(item.replyId)
        }
    }

    /**
     * 引导文列表内拖拽文案（拖拽结束后）
     * @param from 拖拽开始
     * @param to 拖拽结束
     * */
    fun onReorder(from: Int, to: Int) {
        scope.launch {
            // from and to are passed through as given, and the repository applies the move.
            repository.commitReorder(from, to)
        }
    }

    companion object {
        private fun logValue(value: String, builder: JsonObjectBuilder) {
            builder.put("value", value)
        }

        private fun logQueryDetails(
            coordinator: BootSequenceCoordinator,
            item: BootSequenceItem,
            clickType: String,
            builder: JsonObjectBuilder
        ) {
            // queryId and chatId are called at log time, so they give the current values.
            builder.put("query_id", coordinator.queryId())
            builder.put("chat_id", coordinator.chatId())
            builder.put("queue_message_id", item.replyId)
            builder.put("click_type", clickType)
        }

    }
}
