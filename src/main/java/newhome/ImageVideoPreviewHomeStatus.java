/*
 * Immutable value pairing a session id with a status string, both required to be non-null.
 * Equality, hashing and text form are all based on both fields, so two instances with the same
 * session and status are interchangeable as map keys.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVideoPreviewHomeStatus {
    public final String sessionId;
    public final String status;

    public ImageVideoPreviewHomeStatus(String sessionId, String status) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(status, "status");
        this.sessionId = sessionId;
        this.status = status;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoPreviewHomeStatus)) {
            return false;
        }
        ImageVideoPreviewHomeStatus imageVideoPreviewHomeStatus = (ImageVideoPreviewHomeStatus) other;
        if (!Intrinsics.areEqual(this.sessionId, imageVideoPreviewHomeStatus.sessionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, imageVideoPreviewHomeStatus.status);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. Both fields are non-null, so no null guard is
        // needed.
        return (this.sessionId.hashCode() * 31) + this.status.hashCode();
    }

    @Override
    public String toString() {
        return "ImageVideoPreviewHomeStatus(sessionId=" + this.sessionId + ", status=" + this.status + ")";
    }
}
