package newhome;

/**
 * Single-method contract that returns a queued message's request for each call
 * (QueuedMessageRequestFactory is this contract under its other name).
 */
public interface SessionCreator {
    QueuedMessageRequest create(String clientSessionId, MessageData input, int mode, String sessionId, String extra);
}
