/*
 * Immutable request naming a message, a session and a mode, plus whether selection is being
 * entered. The constructor rejects null strings. equals compares all four fields and hashCode
 * combines the same four, so equal requests hash alike.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionRequest {
    public final String messageId;
    public final String sessionId;
    public final String mode;
    public final boolean entering;

    public SelectionRequest(String messageId, String sessionId, String mode, boolean entering) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.messageId = messageId;
        this.sessionId = sessionId;
        this.mode = mode;
        this.entering = entering;
    }

    public final boolean getEntering() {
        return this.entering;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionRequest)) {
            return false;
        }
        SelectionRequest other = (SelectionRequest) obj;
        return Intrinsics.areEqual(this.messageId, other.messageId) && Intrinsics.areEqual(this.sessionId, other.sessionId) && Intrinsics.areEqual(this.mode, other.mode) && this.entering == other.entering;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public int hashCode() {
        // Computes ((messageId*31 + sessionId)*31 + mode)*31 + entering, where Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.entering) + ((this.mode.hashCode() + ((this.sessionId.hashCode() + (this.messageId.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "SelectionRequest(messageId=" + this.messageId + ", sessionId=" + this.sessionId + ", mode=" + this.mode + ", entering=" + this.entering + ")";
    }
}
