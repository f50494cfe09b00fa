/*
 * Immutable value holder for the identifiers of one ask call: session, reply, ask reply and tool
 * call ids, plus an optional message type, origin flag and scene, and a video-reject flag. The
 * four id strings are checked non-null in both the primary constructor and copy, while the other
 * nullable values may stay null. A second constructor fills defaults from a bit mask, and
 * copy$default builds a changed copy by taking each masked field from the source and each unmasked
 * one from the caller. equals and hashCode cover all eight fields, so equal contexts behave as the
 * same map key.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AskCallContext {
    public final String sessionId;
    public final String replyId;
    public final String askReplyId;
    public final String toolCallId;
    public final Integer msgType;
    public final Boolean fromGenflowPro;
    public final String scene;
    public final boolean videoReject;

    public AskCallContext(String sessionId, String replyId, String askReplyId, String toolCallId, Integer msgType, Boolean fromGenflowPro, String scene, boolean videoReject) {
        // Only the four id strings are required, and a null here throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(askReplyId, "askReplyId");
        Intrinsics.checkNotNullParameter(toolCallId, "toolCallId");
        this.sessionId = sessionId;
        this.replyId = replyId;
        this.askReplyId = askReplyId;
        this.toolCallId = toolCallId;
        this.msgType = msgType;
        this.fromGenflowPro = fromGenflowPro;
        this.scene = scene;
        this.videoReject = videoReject;
    }

    /**
     * Each set mask bit replaces one argument with its default: bit 2 for replyId up to bit 128
     * for videoReject. Bit 1 has no default here, so sessionId is always taken as given. Example:
     * mask 6 keeps sessionId, toolCallId and the extras but makes replyId and askReplyId empty
     * strings.
     */
    public AskCallContext(String sessionId, String replyId, String askReplyId, String toolCallId, Integer msgType, Boolean fromGenflowPro, String scene, boolean videoReject, int mask, DefaultConstructorMarker marker) {
        this(sessionId, (mask & 2) != 0 ? "" : replyId, (mask & 4) != 0 ? "" : askReplyId, (mask & 8) != 0 ? "" : toolCallId, (mask & 16) != 0 ? null : msgType, (mask & 32) != 0 ? null : fromGenflowPro, (mask & 64) != 0 ? null : scene, (mask & 128) == 0 ? videoReject : false);
    }

    /**
     * Each set mask bit keeps the source's value for that field, from bit 1 for sessionId to bit
     * 128 for videoReject. Example: mask 254 with a new sessionId changes only sessionId and
     * copies the other seven fields.
     */
    public static AskCallContext copy$default(AskCallContext source, String sessionId, String replyId, String askReplyId, String toolCallId, Integer msgType, Boolean fromGenflowPro, String scene, boolean videoReject, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sessionId = source.sessionId;
        }
        if ((mask & 2) != 0) {
            replyId = source.replyId;
        }
        if ((mask & 4) != 0) {
            askReplyId = source.askReplyId;
        }
        if ((mask & 8) != 0) {
            toolCallId = source.toolCallId;
        }
        if ((mask & 16) != 0) {
            msgType = source.msgType;
        }
        if ((mask & 32) != 0) {
            fromGenflowPro = source.fromGenflowPro;
        }
        if ((mask & 64) != 0) {
            scene = source.scene;
        }
        if ((mask & 128) != 0) {
            videoReject = source.videoReject;
        }
        // Routed through copy, so the non-null checks also apply to the merged values.
        return source.copy(sessionId, replyId, askReplyId, toolCallId, msgType, fromGenflowPro, scene, videoReject);
    }

    public final AskCallContext copy(String sessionId, String replyId, String askReplyId, String toolCallId, Integer msgType, Boolean fromGenflowPro, String scene, boolean videoReject) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(askReplyId, "askReplyId");
        Intrinsics.checkNotNullParameter(toolCallId, "toolCallId");
        return new AskCallContext(sessionId, replyId, askReplyId, toolCallId, msgType, fromGenflowPro, scene, videoReject);
    }

    public final String getAskReplyId() {
        return this.askReplyId;
    }

    public final Boolean getFromGenflowPro() {
        return this.fromGenflowPro;
    }

    public final Integer getMsgType() {
        return this.msgType;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final String getScene() {
        return this.scene;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getToolCallId() {
        return this.toolCallId;
    }

    public final boolean getVideoReject() {
        return this.videoReject;
    }

    /**
     * True only when both replyId and toolCallId are non-empty; sessionId and askReplyId play no
     * part. A context built with mask bit 2 or 8 set returns false, because those defaults are
     * empty strings.
     */
    public final boolean hasReplyAndToolCall() {
        return this.replyId.length() > 0 && this.toolCallId.length() > 0;
    }

    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order. A null optional field
        // contributes 0, which stays consistent with equals treating two nulls as equal.
        int hashCode = ((((((this.sessionId.hashCode() * 31) + this.replyId.hashCode()) * 31) + this.askReplyId.hashCode()) * 31) + this.toolCallId.hashCode()) * 31;
        Integer msgType = this.msgType;
        int hashCode2 = (hashCode + (msgType == null ? 0 : msgType.hashCode())) * 31;
        Boolean fromGenflowPro = this.fromGenflowPro;
        int hashCode3 = (hashCode2 + (fromGenflowPro == null ? 0 : fromGenflowPro.hashCode())) * 31;
        String scene = this.scene;
        return ((hashCode3 + (scene != null ? scene.hashCode() : 0)) * 31) + Boolean.hashCode(this.videoReject);
    }

    public String toString() {
        String sessionId = this.sessionId;
        String replyId = this.replyId;
        String askReplyId = this.askReplyId;
        String toolCallId = this.toolCallId;
        Integer msgType = this.msgType;
        Boolean fromGenflowPro = this.fromGenflowPro;
        String scene = this.scene;
        boolean videoReject = this.videoReject;
        StringBuilder sb = new StringBuilder();
        sb.append("AskCallContext(sessionId=");
        sb.append(sessionId);
        sb.append(", replyId=");
        sb.append(replyId);
        sb.append(", askReplyId=");
        sb.append(askReplyId);
        sb.append(", toolCallId=");
        sb.append(toolCallId);
        sb.append(", msgType=");
        sb.append(msgType);
        sb.append(", fromGenflowPro=");
        sb.append(fromGenflowPro);
        sb.append(", scene=");
        sb.append(scene);
        sb.append(", videoReject=");
        sb.append(videoReject);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null-safe field-by-field comparison, so two contexts that both have a null msgType or
        // scene still compare equal.
        if ((obj instanceof AskCallContext) && Intrinsics.areEqual(this.sessionId, ((AskCallContext) obj).sessionId) && Intrinsics.areEqual(this.replyId, ((AskCallContext) obj).replyId) && Intrinsics.areEqual(this.askReplyId, ((AskCallContext) obj).askReplyId) && Intrinsics.areEqual(this.toolCallId, ((AskCallContext) obj).toolCallId) && Intrinsics.areEqual(this.msgType, ((AskCallContext) obj).msgType) && Intrinsics.areEqual(this.fromGenflowPro, ((AskCallContext) obj).fromGenflowPro) && Intrinsics.areEqual(this.scene, ((AskCallContext) obj).scene) && this.videoReject == ((AskCallContext) obj).videoReject) {
            return true;
        }
        return false;
    }
}
