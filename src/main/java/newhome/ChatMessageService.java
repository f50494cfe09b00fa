package newhome;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Every call suspends and delivers its result through the Continuation.
 */
public interface ChatMessageService {
    Object messageAdd(EditSendPayload editSendPayload, Continuation continuation);

    Object messageDel(String chatId, String messageId, Continuation continuation);

    Object messageList(String chatId, Continuation continuation);

    Object messageMove(String targetId, List messageIds, Continuation continuation);
}
