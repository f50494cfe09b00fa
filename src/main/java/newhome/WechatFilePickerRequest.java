/*
 * Immutable value that describes a file-picker request: a file limit, a source string, a
 * mini-program type, a request id and several optional identifiers and paths. Equality and hashing
 * compare all eleven fields in declaration order, and toString lists them all. The second
 * constructor fills in defaults chosen by a bit mask, including a random request id when asked.
 */
package newhome;

import cn.evterel.app.feature.common.share.wechatfile.WechatMiniProgramType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.uuid.Uuid;

public final class WechatFilePickerRequest {

    public final int fileLimit;

    public final String from;

    public final String uk;

    public final String userName;

    public final WechatMiniProgramType miniProgramType;

    public final String sessionId;

    public final String projectId;

    /**
     * Boxed Integer, so the project type can be absent (null) and still take part in equals and
     * hashCode.
     */
    public final Integer projectType;

    public final String replyId;

    public final String uploadPath;

    /**
     * Required non-null. When the mask constructor supplies the default, this is a fresh random
     * UUID string.
     */
    public final String requestId;

    public final int getFileLimit() {
        return this.fileLimit;
    }

    public final String getFrom() {
        return this.from;
    }

    public final WechatMiniProgramType getMiniProgramType() {
        return this.miniProgramType;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final Integer getProjectType() {
        return this.projectType;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order. miniProgramType uses != identity; the rest go
        // through Intrinsics.areEqual, which is null-safe for the optional strings and the boxed
        // projectType.
        if (this == other) {
            return true;
        } else if (!(other instanceof WechatFilePickerRequest)) {
            return false;
        } else {
            WechatFilePickerRequest request = (WechatFilePickerRequest) other;
            if (this.fileLimit != request.fileLimit) return false;
            if (!Intrinsics.areEqual(this.from, request.from)) return false;
            if (!Intrinsics.areEqual(this.uk, request.uk)) return false;
            if (!Intrinsics.areEqual(this.userName, request.userName)) return false;
            if (this.miniProgramType != request.miniProgramType) return false;
            if (!Intrinsics.areEqual(this.sessionId, request.sessionId)) return false;
            if (!Intrinsics.areEqual(this.projectId, request.projectId)) return false;
            if (!Intrinsics.areEqual(this.projectType, request.projectType)) return false;
            if (!Intrinsics.areEqual(this.replyId, request.replyId)) return false;
            if (!Intrinsics.areEqual(this.uploadPath, request.uploadPath)) return false;
            if (!Intrinsics.areEqual(this.requestId, request.requestId)) return false;
            return true;
        }
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public int hashCode() {
        // This folds with multiplier 31 in equals order. from, miniProgramType and requestId are
        // hashed directly, since the constructor rejects null for them; each optional field
        // contributes 0 when null.
        int result = Integer.hashCode(this.fileLimit);
        result = result * 31 + this.from.hashCode();
        result *= 31;
        String value = this.uk;
        int zero = 0;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.userName;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result += valueHash;
        result = result * 31 + this.miniProgramType.hashCode();
        value = this.sessionId;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        // The steps alternate between multiplying before and after adding, but every field still
        // gets exactly one factor of 31 before the next field. With fileLimit 2, for example, the
        // hash starts at 2, then becomes 2*31 plus from's hash.
        result = (result * 31 + valueHash) * 31;
        value = this.projectId;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        Integer projectTypeValue = this.projectType;
        if (projectTypeValue == null) {
            valueHash = 0;
        } else {
            valueHash = projectTypeValue.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.replyId;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.uploadPath;
        if (value == null) {
            valueHash = zero;
        } else {
            valueHash = value.hashCode();
        }

        // The uploadPath step is multiplied once more before requestId's hash is added, so
        // requestId enters last with weight 1.
        return (result + valueHash) * 31 + this.requestId.hashCode();
    }

    public final String getUk() {
        return this.uk;
    }

    public final String getUploadPath() {
        return this.uploadPath;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public String toString() {
        // The fields are copied to locals and concatenated in declaration order; null optional
        // fields print as the word null.
        var fileLimit = this.fileLimit;
        var from = this.from;
        var uk = this.uk;
        var userName = this.userName;
        var miniProgramType = this.miniProgramType;
        var sessionId = this.sessionId;
        var projectId = this.projectId;
        var projectType = this.projectType;
        var replyId = this.replyId;
        var uploadPath = this.uploadPath;
        var requestId = this.requestId;
        return ("WechatFilePickerRequest(fileLimit=" + fileLimit + ", from=" + from + ", uk=" + uk + ", userName=" + userName + ", miniProgramType=" + miniProgramType + ", sessionId=" + sessionId + ", projectId=" + projectId + ", projectType=" + projectType + ", replyId=" + replyId + ", uploadPath=" + uploadPath + ", requestId=" + requestId) + ")";
    }

    /**
     * from, miniProgramType and requestId are null-checked before any field is set. The seven
     * other reference parameters may be null, and fileLimit is a primitive.
     */
    public WechatFilePickerRequest(int fileLimit, String from, String uk, String userName, WechatMiniProgramType miniProgramType, String sessionId, String projectId, Integer projectType, String replyId, String uploadPath, String requestId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(miniProgramType, "miniProgramType");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.fileLimit = fileLimit;
        this.from = from;
        this.uk = uk;
        this.userName = userName;
        this.miniProgramType = miniProgramType;
        this.sessionId = sessionId;
        this.projectId = projectId;
        this.projectType = projectType;
        this.replyId = replyId;
        this.uploadPath = uploadPath;
        this.requestId = requestId;
    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public WechatFilePickerRequest(int fileLimit, String from, String uk, String userName, WechatMiniProgramType miniProgramType, String sessionId, String projectId, Integer projectType, String replyId, String uploadPath, String requestId, int mask, DefaultConstructorMarker marker) {
        // Bit n matches parameter n, counting from 0: 0x4 is uk, 0x8 is userName, and so on up to
        // 0x400 for requestId. Bits 0x1 and 0x2 are never tested, so fileLimit and from are always
        // taken as given. miniProgramType defaults to TEST. requestId defaults to a new random
        // UUID string, so two requests built with mask 0x400 from identical arguments are not
        // equal.
        this(fileLimit, from, (mask & 4) != 0 ? null : uk, (mask & 8) != 0 ? null : userName,
                (mask & 0x10) != 0 ? WechatMiniProgramType.TEST : miniProgramType, (mask & 0x20) != 0 ? null : sessionId,
                (mask & 0x40) != 0 ? null : projectId, (mask & 0x80) != 0 ? null : projectType,
                (mask & 0x100) != 0 ? null : replyId, (mask & 0x200) != 0 ? null : uploadPath,
                (mask & 0x400) != 0 ? Uuid.Companion.random().toString() : requestId);
    }
}
