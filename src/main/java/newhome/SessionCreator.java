package newhome;

/**
 * Single-method contract that returns a queued message's request for each call
 * (QueuedMessageRequestFactory is this contract under its other name).
 */
public interface SessionCreator {
    QueuedMessageRequest create(String str, MessageData input, int i, String str2, String str3);
}
