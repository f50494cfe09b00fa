/*
 * Immutable value object for an edit request, made of session, message and reply ids, text,
 * display text and attachments. equals, hashCode and toString all cover the six fields in
 * declaration order.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionEditRequest {
    public final String sessionId;
    public final String messageId;
    /**
     * Nullable: it is not checked in the constructor, and it counts as 0 in hashCode.
     */
    public final String replyId;
    public final String text;
    /**
     * Nullable in the same way as replyId.
     */
    public final String showText;
    /**
     * Stored as the reference passed in, so changes to that list also change equality and the
     * hash.
     */
    public final List<SelectionAttachment> attachments;

    public SelectionEditRequest(String sessionId, String messageId, String replyId, String text, String showText, List<SelectionAttachment> attachments) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.replyId = replyId;
        this.text = text;
        this.showText = showText;
        this.attachments = attachments;
    }

    public final List<SelectionAttachment> getAttachments() {
        return this.attachments;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getShowText() {
        return this.showText;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionEditRequest)) {
            return false;
        }
        SelectionEditRequest selectionEditRequest = (SelectionEditRequest) obj;
        // Each field is compared with null-safe equality, so two null replyId or showText values
        // count as equal.
        return Intrinsics.areEqual(this.sessionId, selectionEditRequest.sessionId) && Intrinsics.areEqual(this.messageId, selectionEditRequest.messageId) && Intrinsics.areEqual(this.replyId, selectionEditRequest.replyId) && Intrinsics.areEqual(this.text, selectionEditRequest.text) && Intrinsics.areEqual(this.showText, selectionEditRequest.showText) && Intrinsics.areEqual(this.attachments, selectionEditRequest.attachments);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain: each step multiplies the running hash by 31 before adding
        // the next field's hash.
        int hashCode = ((this.sessionId.hashCode() * 31) + this.messageId.hashCode()) * 31;
        String replyId = this.replyId;
        // A null replyId adds 0, so it hashes like a String whose own hash is 0.
        int hashCode2 = (((hashCode + (replyId == null ? 0 : replyId.hashCode())) * 31) + this.text.hashCode()) * 31;
        String showText = this.showText;
        return ((hashCode2 + (showText != null ? showText.hashCode() : 0)) * 31) + this.attachments.hashCode();
    }

    @Override
    public String toString() {
        // The two nullable fields print as "null" when absent.
        return "SelectionEditRequest(sessionId=" + this.sessionId + ", messageId=" + this.messageId + ", replyId=" + this.replyId + ", text=" + this.text + ", showText=" + this.showText + ", attachments=" + this.attachments + ")";
    }
}
