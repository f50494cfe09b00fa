/*
 * Describes a playable media item. RemoteSource, the only implementation shown, is an immutable
 * value that holds a URI, HTTP settings and optional streaming, cover and file-identity fields.
 * Only uri and httpConfig are checked for null, so every other field may be null. The mask
 * constructor lets callers leave out arguments and puts null or a default HTTP config in their
 * place. equals and hashCode cover all eight fields, and VideoPlayerPool relies on this equality
 * to decide whether an entry must reload its source.
 */
package cn.evterel.app.feature.common.player;

import newhome.PlayerHttpConfig;
import newhome.StreamingConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface MediaSource {

    /**
     * For RemoteSource this may return null, because the title is never checked.
     */
    String getTitle();

    public static final class RemoteSource implements MediaSource {
        public final String title;
        /**
         * Required. checkHls looks at its path, with any query and fragment removed, for an .m3u8
         * suffix.
         */
        public final String uri;
        public final String mediaId;
        public final String coverUrl;
        /**
         * Never null. The mask constructor builds a fresh PlayerHttpConfig when bit 16 is set.
         */
        public final PlayerHttpConfig httpConfig;
        /**
         * When this is non-null, checkHls treats the source as HLS whatever the URI is, and the
         * description reports netdiskStreaming=true.
         */
        public final StreamingConfig streamingConfig;
        public final String fileMd5;
        public final String fsid;
        public static final int stableParams = 0;

        public RemoteSource(String title, String uri, String mediaId, String coverUrl, PlayerHttpConfig httpConfig, StreamingConfig streamingConfig, String fileMd5, String fsid) {
            // Both checks throw on null before any field is assigned. The other six parameters
            // accept null.
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(httpConfig, "httpConfig");
            this.title = title;
            this.uri = uri;
            this.mediaId = mediaId;
            this.coverUrl = coverUrl;
            this.httpConfig = httpConfig;
            this.streamingConfig = streamingConfig;
            this.fileMd5 = fileMd5;
            this.fsid = fsid;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        public final String getUri() {
            return this.uri;
        }

        public String getMediaId() {
            return this.mediaId;
        }

        public final PlayerHttpConfig getHttpConfig() {
            return this.httpConfig;
        }

        public final StreamingConfig getStreamingConfig() {
            return this.streamingConfig;
        }

        public final String getFileMd5() {
            return this.fileMd5;
        }

        public final String getFsid() {
            return this.fsid;
        }

        // 默认参数构造器：mask 中置位的参数取默认值
        public RemoteSource(String title, String uri, String mediaId, String coverUrl, PlayerHttpConfig httpConfig, StreamingConfig streamingConfig, String fileMd5, String fsid, int mask, DefaultConstructorMarker marker) {
            // Each mask bit maps to one parameter: 4 mediaId, 8 coverUrl, 16 httpConfig, 32
            // streamingConfig, 64 fileMd5, 128 fsid. Bits 1 and 2 are never read, so title and uri
            // always pass through. For example, mask 72 (64 + 8) nulls coverUrl and fileMd5 and
            // keeps the rest.
            this(title, uri, (mask & 4) != 0 ? null : mediaId, (mask & 8) != 0 ? null : coverUrl,
                    (mask & 16) != 0 ? new PlayerHttpConfig(null, null, false, 7, null) : httpConfig,
                    (mask & 32) != 0 ? null : streamingConfig,
                    (mask & 64) != 0 ? null : fileMd5, (mask & 128) != 0 ? null : fsid);
        }

        /**
         * Uses the prefix Remote( rather than the class name, which matches the format of
         * buildSourceDescription.
         */
        public String toString() {
            return "Remote(title=" + this.title + ", uri=" + this.uri + ", mediaId=" + this.mediaId + ", coverUrl=" + this.coverUrl + ", httpConfig=" + this.httpConfig + ", streamingConfig=" + this.streamingConfig + ", fileMd5=" + this.fileMd5 + ", fsid=" + this.fsid + ")";
        }

        /**
         * Folds all eight fields in declaration order with a multiplier of 31, counting null
         * optional fields as 0. uri and httpConfig are hashed directly because the constructor
         * rejects null for them.
         */
        public int hashCode() {
            int result = this.title == null ? 0 : this.title.hashCode();
            result = result * 31 + this.uri.hashCode();
            result = result * 31 + (this.mediaId == null ? 0 : this.mediaId.hashCode());
            result = result * 31 + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
            result = result * 31 + this.httpConfig.hashCode();
            result = result * 31 + (this.streamingConfig == null ? 0 : this.streamingConfig.hashCode());
            result = result * 31 + (this.fileMd5 == null ? 0 : this.fileMd5.hashCode());
            result = result * 31 + (this.fsid == null ? 0 : this.fsid.hashCode());
            return result;
        }

        /**
         * Compares fields one by one with a null-tolerant check and stops at the first mismatch.
         * Any object that is not a RemoteSource is unequal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RemoteSource)) {
                return false;
            } else {
                RemoteSource that = (RemoteSource) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.uri, that.uri)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mediaId, that.mediaId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.httpConfig, that.httpConfig)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.streamingConfig, that.streamingConfig)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fileMd5, that.fileMd5)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fsid, that.fsid)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
