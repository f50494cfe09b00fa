/*
 * Immutable value that pairs a session ID with a JSON parameter string; the constructor throws if
 * either is null. equals, hashCode and toString all use both fields, so two instances holding the
 * same strings behave as one key in maps and sets.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * 待发送的图片/视频预览：会话 ID 与参数 JSON。
 */
public final class ImageVideoPreviewPendingSend {
    public final String sessionId;
    public final String paramsJson;

    public ImageVideoPreviewPendingSend(String sessionId, String paramsJson) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(paramsJson, "paramsJson");
        this.sessionId = sessionId;
        this.paramsJson = paramsJson;
    }

    public final String getParamsJson() {
        return this.paramsJson;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoPreviewPendingSend)) {
            return false;
        }
        ImageVideoPreviewPendingSend pendingSend = (ImageVideoPreviewPendingSend)other;
        if (!Intrinsics.areEqual(this.sessionId, pendingSend.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paramsJson, pendingSend.paramsJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the two hashes as sessionHash * 31 + paramsHash, matching the field-by-field
        // equals; overflow simply wraps, which is harmless for a hash.
        return this.sessionId.hashCode() * 31 + this.paramsJson.hashCode();
    }

    public String toString() {
        String sessionId = this.sessionId;
        String paramsJson = this.paramsJson;
        StringBuilder builder = new StringBuilder("ImageVideoPreviewPendingSend(sessionId=");
        StringBuilder result = builder.append(sessionId).append(", paramsJson=").append(paramsJson).append(')');
        return result.toString();
    }
}
