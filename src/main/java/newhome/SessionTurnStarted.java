/*
 * Session event marking that a turn started for a session. It carries a required session id and a
 * sender key that may be null, and equals, hashCode and toString all accept a null key.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTurnStarted implements SessionEvent {

    public final String sessionId;

    public final Object senderKey;

    /**
     * Only the id is checked for null; the sender key is stored as given.
     */
    public SessionTurnStarted(String sessionId, Object obj) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.senderKey = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionTurnStarted)) {
            return false;
        }
        SessionTurnStarted sessionTurnStarted = (SessionTurnStarted) obj;
        return Intrinsics.areEqual(this.sessionId, sessionTurnStarted.sessionId) && Intrinsics.areEqual(this.senderKey, sessionTurnStarted.senderKey);
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.sessionId.hashCode() * 31;
        Object obj = this.senderKey;
        // Computes the id hash times 31 plus the key hash, with a null key counting as 0.
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "SessionTurnStarted(sessionId=" + this.sessionId + ", senderKey=" + this.senderKey + ")";
    }

    /**
     * Default-argument bridge: when mask & 2 is set the key becomes null. The id is always passed
     * through to the main constructor.
     */
    public SessionTurnStarted(String str, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : obj);
    }
}
