package newhome;

import java.util.List;

/**
 * The session list actions that SessionSelectionManager forwards its updates to.
 */
public interface SessionActions {
    void updateSessions(String projectId, List<String> sessionIds);

    void notifyMessageUpdated(String sessionId, String messageId, String projectId);

    void notifyMessageRemoved(String sessionId, String messageId);

    void clear();
}
