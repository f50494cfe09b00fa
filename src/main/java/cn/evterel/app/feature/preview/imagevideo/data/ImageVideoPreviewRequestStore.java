/*
 * Keeps a few pending image/video preview argument sets, keyed by session id, message id and fsid.
 * put stores the full arguments and returns a copy whose fifth field is an empty list; the key
 * fields are left unchanged, so that copy can later find the entry. take removes the entry and
 * returns it, remove drops it without returning anything, and the map never holds more than three
 * entries.
 */
package cn.evterel.app.feature.preview.imagevideo.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.Set;

import newhome.ImageVideoPreviewArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import org.koin.core.annotation.Single;

@Single
@StabilityInferred(parameters = 0)
public final class ImageVideoPreviewRequestStore {
    public static final int $stable = 8;
    /**
     * LinkedHashMap keeps insertion order, so the first key is always the oldest entry still held.
     */
    private final LinkedHashMap<RequestKey, ImageVideoPreviewArgs> requests = new LinkedHashMap<>();

    /**
     * Two args with the same session, message and fsid map to one entry, whatever their other
     * fields.
     */
    private final RequestKey requestKey(ImageVideoPreviewArgs args) {
        return new RequestKey(args.getSessionId(), args.getMessageId(), args.getFsid());
    }

    public final ImageVideoPreviewArgs put(ImageVideoPreviewArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        RequestKey requestKey = requestKey(args);
        // Removing the key first means re-putting an existing key moves it to the newest position
        // without counting it toward the limit. Example: [A, B, C] plus B gives [A, C, B] with no
        // eviction.
        this.requests.remove(requestKey);
        // Keep at most three pending requests, dropping the oldest
        if (this.requests.size() >= 3) {
            // Example: [A, B, C] plus D evicts A, leaving [B, C, D].
            LinkedHashMap<RequestKey, ImageVideoPreviewArgs> linkedHashMap = this.requests;
            Set<RequestKey> keys = linkedHashMap.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            linkedHashMap.remove(CollectionsKt.first((Iterable) keys));
        }
        this.requests.put(requestKey, args);
        // Mask 495 sets every default bit except the fifth, so the copy keeps all fields from args
        // but gets an empty list in fifth place; the full list stays only in the map.
        return ImageVideoPreviewArgs.copy$default(args, null, null, null, 0, CollectionsKt.emptyList(), null, null, false, null, 495, null);
    }

    /**
     * Same lookup as take, for callers that only need the entry gone.
     */
    public final void remove(ImageVideoPreviewArgs routeArgs) {
        Intrinsics.checkNotNullParameter(routeArgs, "routeArgs");
        this.requests.remove(requestKey(routeArgs));
    }

    /**
     * One-shot read: the entry is removed on return, so a second call with the same key gets null,
     * as does a key that was evicted or never stored.
     */
    public final ImageVideoPreviewArgs take$preview_release(ImageVideoPreviewArgs routeArgs) {
        Intrinsics.checkNotNullParameter(routeArgs, "routeArgs");
        return this.requests.remove(requestKey(routeArgs));
    }

    /**
     * Value key with all three parts required to be non-null; equals and hashCode use all three,
     * matching the map's lookups.
     */
    public static final class RequestKey {
        public final String sessionId;
        public final String messageId;
        public final String fsid;

        public RequestKey(String sessionId, String messageId, String fsid) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            this.sessionId = sessionId;
            this.messageId = messageId;
            this.fsid = fsid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequestKey)) {
                return false;
            }
            RequestKey requestKey = (RequestKey) other;
            if (!Intrinsics.areEqual(this.sessionId, requestKey.sessionId) || !Intrinsics.areEqual(this.messageId, requestKey.messageId) || !Intrinsics.areEqual(this.fsid, requestKey.fsid)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((this.sessionId.hashCode() * 31) + this.messageId.hashCode()) * 31) + this.fsid.hashCode();
        }

        public String toString() {
            return "RequestKey(sessionId=" + this.sessionId + ", messageId=" + this.messageId + ", fsid=" + this.fsid + ")";
        }
    }
}
