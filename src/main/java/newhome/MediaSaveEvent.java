/*
 * Immutable event pairing a saved media item's fsid and optional session id with the SaveResult of
 * saving it, with value-based equals, hashCode and toString.
 */
package newhome;

import cn.evterel.app.feature.common.chatmedia.SaveResult;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSaveEvent {
    public final String fsid;
    /**
     * Nullable: the constructor does not check it, and equals and hashCode handle null.
     */
    public final String sessionId;
    public final SaveResult result;

    public MediaSaveEvent(String fsid, String sessionId, SaveResult result) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(result, "result");
        this.fsid = fsid;
        this.sessionId = sessionId;
        this.result = result;
    }

    public final String getFsid() {
        return this.fsid;
    }

    public final SaveResult getResult() {
        return this.result;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSaveEvent)) {
            return false;
        }
        MediaSaveEvent mediaSaveEvent = (MediaSaveEvent) other;
        if (!Intrinsics.areEqual(this.fsid, mediaSaveEvent.fsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, mediaSaveEvent.sessionId)) {
            return false;
        }
        // SaveResult is compared with ==, so the results must be the same instance.
        return this.result == mediaSaveEvent.result;
    }

    public final int hashCode() {
        int hashCode = this.fsid.hashCode() * 31;
        String sessionId = this.sessionId;
        // Example: fsid "a", null sessionId: (97 * 31 + 0) * 31 = 93217, plus the result's hash.
        return ((hashCode + (sessionId == null ? 0 : sessionId.hashCode())) * 31) + this.result.hashCode();
    }

    public final String toString() {
        String fsid = this.fsid;
        String sessionId = this.sessionId;
        SaveResult saveResult = this.result;
        return "MediaSaveEvent(fsid=" + fsid + ", sessionId=" + sessionId + ", result=" + saveResult + ")";
    }
}
