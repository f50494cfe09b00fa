/*
 * Carries one chat session status update as an immutable value: a required session id, status and
 * raw JSON object, plus optional names, ids, flags, timestamp, reason and code. Only the three
 * required values are null-checked when an instance is built; every other value may be null. The
 * raw field holds a JSON object alongside the typed values. Equality and hashing cover all
 * thirteen fields, with two absent optional values counting as equal and an absent value hashing
 * to zero.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class GenflowChatStatusUpdate {
    public final String sessionId;
    public final String sessionName;
    public final String projectId;
    public final String projectName;
    public final String status;
    public final String replyId;
    /**
     * Boxed so that null can mean the value was not given, distinct from false; retryable follows
     * the same rule.
     */
    public final Boolean accepted;
    public final String prevStatus;
    /**
     * Nullable, so a missing timestamp stays null rather than becoming zero.
     */
    public final Long timestamp;
    public final String reason;
    public final String code;
    public final Boolean retryable;
    /**
     * Required, and it takes part in equals and hashCode, so two updates with the same typed
     * fields but different raw objects are not equal.
     */
    public final JsonObject raw;

    /**
     * Throws through Kotlin's null check if sessionId, status or raw is null; every other argument
     * is stored as given, null included.
     */
    public GenflowChatStatusUpdate(String sessionId, String sessionName, String projectId, String projectName, String status, String replyId, Boolean accepted, String prevStatus, Long timestamp, String reason, String code, Boolean retryable, JsonObject raw) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.projectId = projectId;
        this.projectName = projectName;
        this.status = status;
        this.replyId = replyId;
        this.accepted = accepted;
        this.prevStatus = prevStatus;
        this.timestamp = timestamp;
        this.reason = reason;
        this.code = code;
        this.retryable = retryable;
        this.raw = raw;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getSessionName() {
        return this.sessionName;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final Boolean getAccepted() {
        return this.accepted;
    }

    public final String getPrevStatus() {
        return this.prevStatus;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getCode() {
        return this.code;
    }

    public final Boolean getRetryable() {
        return this.retryable;
    }

    public final JsonObject getRaw() {
        return this.raw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenflowChatStatusUpdate)) {
            return false;
        }
        GenflowChatStatusUpdate genflowChatStatusUpdate = (GenflowChatStatusUpdate) other;
        // Compares all thirteen fields with null-tolerant equality, so two nulls in the same
        // optional field match; any single mismatch returns false.
        if (!Intrinsics.areEqual(this.sessionId, genflowChatStatusUpdate.sessionId) || !Intrinsics.areEqual(this.sessionName, genflowChatStatusUpdate.sessionName) || !Intrinsics.areEqual(this.projectId, genflowChatStatusUpdate.projectId) || !Intrinsics.areEqual(this.projectName, genflowChatStatusUpdate.projectName) || !Intrinsics.areEqual(this.status, genflowChatStatusUpdate.status) || !Intrinsics.areEqual(this.replyId, genflowChatStatusUpdate.replyId) || !Intrinsics.areEqual(this.accepted, genflowChatStatusUpdate.accepted) || !Intrinsics.areEqual(this.prevStatus, genflowChatStatusUpdate.prevStatus) || !Intrinsics.areEqual(this.timestamp, genflowChatStatusUpdate.timestamp) || !Intrinsics.areEqual(this.reason, genflowChatStatusUpdate.reason) || !Intrinsics.areEqual(this.code, genflowChatStatusUpdate.code) || !Intrinsics.areEqual(this.retryable, genflowChatStatusUpdate.retryable) || !Intrinsics.areEqual(this.raw, genflowChatStatusUpdate.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from sessionId, which cannot be null, and adds each later field in constructor
        // order, multiplying by 31 before each addition.
        int result = this.sessionId.hashCode() * 31;
        int hashCode = (result + (this.sessionName != null ? this.sessionName.hashCode() : 0)) * 31;
        int hashCode2 = (hashCode + (this.projectId != null ? this.projectId.hashCode() : 0)) * 31;
        // status is added without a null guard because the constructor rejects a null status.
        int hashCode3 = ((hashCode2 + (this.projectName != null ? this.projectName.hashCode() : 0)) * 31 + this.status.hashCode()) * 31;
        int hashCode4 = (hashCode3 + (this.replyId != null ? this.replyId.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.accepted != null ? this.accepted.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.prevStatus != null ? this.prevStatus.hashCode() : 0)) * 31;
        int hashCode7 = (hashCode6 + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + (this.reason != null ? this.reason.hashCode() : 0)) * 31;
        int hashCode9 = (hashCode8 + (this.code != null ? this.code.hashCode() : 0)) * 31;
        // A null optional field adds zero, so an update with no optional values hashes from
        // sessionId, status and raw alone.
        return (hashCode9 + (this.retryable != null ? this.retryable.hashCode() : 0)) * 31 + this.raw.hashCode();
    }

    @Override
    public String toString() {
        return "GenflowChatStatusUpdate(sessionId=" + this.sessionId + ", sessionName=" + this.sessionName + ", projectId=" + this.projectId + ", projectName=" + this.projectName + ", status=" + this.status + ", replyId=" + this.replyId + ", accepted=" + this.accepted + ", prevStatus=" + this.prevStatus + ", timestamp=" + this.timestamp + ", reason=" + this.reason + ", code=" + this.code + ", retryable=" + this.retryable + ", raw=" + this.raw + ")";
    }
}
