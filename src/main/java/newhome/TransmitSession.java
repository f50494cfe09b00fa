/*
 * Immutable value holding a session's project, name, id and message id, with equality, hashing and
 * toString over all four fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 传输会话
 * @param sessionProject 会话所属项目
 * @param sessionName 会话名
 * @param sessionId 会话id
 */
public final class TransmitSession {
    public final ProjectInfo sessionProject;

    public final String sessionName;

    public final String sessionId;

    /**
     * Message id for the session; it must be non-null, and the default-arguments constructor
     * supplies an empty string.
     */
    public final String messageId;

    /**
     * sessionProject is the only field allowed to be null; the three strings fail fast on null.
     */
    public TransmitSession(ProjectInfo sessionProject, String sessionName, String sessionId, String messageId) {
        Intrinsics.checkNotNullParameter(sessionName, "sessionName");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.sessionProject = sessionProject;
        this.sessionName = sessionName;
        this.sessionId = sessionId;
        this.messageId = messageId;
    }

    /**
     * Default-arguments constructor: mask bit 1 replaces sessionProject with null and bit 8
     * replaces messageId with an empty string, while sessionName and sessionId are always taken as
     * given. Example: mask 9 keeps only sessionName and sessionId from the arguments.
     */
    public TransmitSession(ProjectInfo sessionProject, String sessionName, String sessionId, String messageId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : sessionProject, sessionName, sessionId, (mask & 8) != 0 ? "" : messageId);
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final ProjectInfo getSessionProject() {
        return this.sessionProject;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getSessionName() {
        return this.sessionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransmitSession)) {
            return false;
        }
        TransmitSession transmitSession = (TransmitSession) other;
        // Compared field by field; two sessions with null projects and equal strings are equal.
        return Intrinsics.areEqual(this.sessionProject, transmitSession.sessionProject) && Intrinsics.areEqual(this.sessionName, transmitSession.sessionName) && Intrinsics.areEqual(this.sessionId, transmitSession.sessionId) && Intrinsics.areEqual(this.messageId, transmitSession.messageId);
    }

    @Override
    public int hashCode() {
        // A null project contributes 0, so such sessions still hash consistently with equals.
        ProjectInfo project = this.sessionProject;
        return ((((((project == null ? 0 : project.hashCode()) * 31) + this.sessionName.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + this.messageId.hashCode();
    }

    @Override
    public String toString() {
        return "TransmitSession(sessionProject=" + this.sessionProject + ", sessionName=" + this.sessionName + ", sessionId=" + this.sessionId + ", messageId=" + this.messageId + ")";
    }
}
