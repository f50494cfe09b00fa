package newhome;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class SessionParams {
    /**
     * sessionId and selectedText are always added. quoteType and messageId are added only when
     * non-empty, and all of them must be non-null because length() is called.
     */
    public static final m67 withParams(m67 job, String sessionId, String selectedText, String quoteType, String messageId) {
        o67 eventBuilder = new o67();
        i57.f(eventBuilder, "sessionId", sessionId);
        i57.f(eventBuilder, "selectedText", selectedText);
        if (!(quoteType.length() == 0)) {
            i57.f(eventBuilder, "quoteType", quoteType);
        }
        if (!(messageId.length() == 0)) {
            i57.f(eventBuilder, "messageId", messageId);
        }
        // On a key already present in job, the new value from eventBuilder wins.
        Map map = MapsKt.plus(job, eventBuilder.a());
        return new m67(map);
    }

    /**
     * Passes the arguments unchanged to withParams.
     */
    public static final m67 buildParams(m67 job, String sessionId, String selectedText, String quoteType, String messageId) {
        return withParams(job, sessionId, selectedText, quoteType, messageId);
    }
}
