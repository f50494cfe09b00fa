package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The hand-over from the image/video preview page's composer to the home chat page: the preview
 * page leaves its send here ([send]); the home page takes it ([takePending]) once it is back on
 * screen, sends it through the chat page's command channel that the home page bound
 * ([bindChatFlowSender]), and waits for that session's next status ([statusFlow]).
 */
object HomeSendBridge {
    private val pending = MutableStateFlow<ImageVideoPreviewPendingSend?>(null)

    @Volatile
    private var boundSender: (() -> SessionCommandSender?)? = null

    /** Leaves a send for the home page; a newer one replaces one not yet taken. */
    fun send(request: ImageVideoPreviewPendingSend) {
        pending.value = request
    }

    fun pendingFlow(): StateFlow<ImageVideoPreviewPendingSend?> = pending.asStateFlow()

    @Volatile
    private var boundDraft: (() -> PreviewDraft?)? = null

    /** A preview page composer's start: the home composer's input as it stands now, or a fresh one. */
    fun createEditState(): EditPreviewState = EditPreviewState(boundDraft?.invoke())

    /** The home composer hands over its input ([draft]) for the preview pages' composers. */
    fun bindDraft(draft: () -> PreviewDraft?) {
        boundDraft = draft
    }

    /** Unbinds [draft] only while it is the one bound. */
    fun unbindDraft(draft: () -> PreviewDraft?) {
        if (boundDraft === draft) boundDraft = null
    }

    /** The chat page last reported [sessionId] as taking or answering a message: a send then queues. */
    fun isActive(sessionId: String): Boolean = ChatStatusRegistry.statuses.value[sessionId] in ACTIVE_STATUSES

    /** The waiting send, handed out once. */
    fun takePending(): ImageVideoPreviewPendingSend? = pending.getAndUpdate { null }

    fun statusFlow(): Flow<ChatStatusChange> = ChatStatusRegistry.updates

    fun bindChatFlowSender(sender: () -> SessionCommandSender?) {
        boundSender = sender
    }

    /** Unbinds [sender] only while it is the one bound, so a newer binding stays. */
    fun unbindChatFlowSender(sender: () -> SessionCommandSender?) {
        if (boundSender === sender) boundSender = null
    }

    /** The chat page's command channel through the bound supplier; null while none is bound. */
    fun chatFlowSender(): SessionCommandSender? = boundSender?.invoke()

    private val ACTIVE_STATUSES = setOf("submitted", "streaming")
}
