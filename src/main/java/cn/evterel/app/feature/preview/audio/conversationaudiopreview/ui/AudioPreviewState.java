/*
 * Tracks the state of an audio preview for one file id. Loading and Error carry only the fsid,
 * while Ready also holds the resolved ResolvedAudioPlayerSource and the MediaSource.RemoteSource
 * to play. Every state exposes getFsid, so a caller can tell which file a state belongs to without
 * checking its variant. Each state compares by type and by all of its fields.
 */
package cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui;

import cn.evterel.app.feature.common.player.MediaSource;

import newhome.ResolvedAudioPlayerSource;
import kotlin.jvm.internal.Intrinsics;

public interface AudioPreviewState {
    /**
     * Never null in the states shown here, since each constructor rejects a null fsid.
     */
    String getFsid();

    final class Loading implements AudioPreviewState {
        public final String fsid;

        public Loading(String fsid) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            this.fsid = fsid;
        }

        @Override
        public String getFsid() {
            return this.fsid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type check means a Loading and an Error for the same fsid are never equal.
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) obj;
            return Intrinsics.areEqual(this.fsid, loading.fsid);
        }

        public int hashCode() {
            return this.fsid.hashCode();
        }

        public String toString() {
            return "Loading(fsid=" + this.fsid + ")";
        }
    }

    final class Ready implements AudioPreviewState {
        public final String fsid;
        public final ResolvedAudioPlayerSource result;
        public final MediaSource.RemoteSource source;

        /**
         * All three arguments are checked before any field is set. A null one throws, so a Ready
         * always holds a result and a source.
         */
        public Ready(String fsid, ResolvedAudioPlayerSource result, MediaSource.RemoteSource source) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(source, "source");
            this.fsid = fsid;
            this.result = result;
            this.source = source;
        }

        @Override
        public String getFsid() {
            return this.fsid;
        }

        public final ResolvedAudioPlayerSource getResult() {
            return this.result;
        }

        public final MediaSource.RemoteSource getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ready)) {
                return false;
            }
            Ready ready = (Ready) obj;
            // Fields are compared in order, and the comparison stops at the first mismatch.
            return Intrinsics.areEqual(this.fsid, ready.fsid) && Intrinsics.areEqual(this.result, ready.result) && Intrinsics.areEqual(this.source, ready.source);
        }

        public int hashCode() {
            // Combines the three hashes with the factor 31. With hashes 1, 2 and 3 this gives
            // (1*31+2)*31+3 = 1026, and large values wrap around in int arithmetic.
            return (((this.fsid.hashCode() * 31) + this.result.hashCode()) * 31) + this.source.hashCode();
        }

        public String toString() {
            String fsid = this.fsid;
            ResolvedAudioPlayerSource resolvedAudioPlayerSource = this.result;
            MediaSource.RemoteSource remoteSource = this.source;
            return "Ready(fsid=" + fsid + ", result=" + resolvedAudioPlayerSource + ", source=" + remoteSource + ")";
        }
    }

    /**
     * Unlike ListState.Failure, an error here keeps no message, only the fsid it concerns.
     */
    final class Error implements AudioPreviewState {
        public final String fsid;

        public Error(String fsid) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            this.fsid = fsid;
        }

        @Override
        public String getFsid() {
            return this.fsid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return Intrinsics.areEqual(this.fsid, error.fsid);
        }

        public int hashCode() {
            return this.fsid.hashCode();
        }

        public String toString() {
            return "Error(fsid=" + this.fsid + ")";
        }
    }
}
