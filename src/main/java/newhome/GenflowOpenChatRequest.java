/*
 * An immutable pair of non-null session and project ID strings with value equality. Two requests
 * naming the same session and project compare equal and hash alike.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class GenflowOpenChatRequest {

    public final String projectId;

    public final String sessionId;

    /**
     * Takes sessionId first, which is the reverse of the field order, and rejects a null for
     * either argument.
     */
    public GenflowOpenChatRequest(String sessionId, String projectId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        this.sessionId = sessionId;
        this.projectId = projectId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenflowOpenChatRequest)) {
            return false;
        }
        GenflowOpenChatRequest genflowOpenChatRequest = (GenflowOpenChatRequest) other;
        return Intrinsics.areEqual(this.sessionId, genflowOpenChatRequest.sessionId) && Intrinsics.areEqual(this.projectId, genflowOpenChatRequest.projectId);
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public int hashCode() {
        // Hashes sessionId and then projectId with multiplier 31, using the same fields that
        // equals compares.
        return (this.sessionId.hashCode() * 31) + this.projectId.hashCode();
    }

    public String toString() {
        return "GenflowOpenChatRequest(sessionId=" + this.sessionId + ", projectId=" + this.projectId + ")";
    }
}
