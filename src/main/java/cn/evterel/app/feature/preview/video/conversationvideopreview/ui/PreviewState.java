/*
 * Models the preview of one file as three immutable value classes (loading, ready and error), each
 * keyed by a non-null fsid string so a consumer can tell which file a state belongs to. Equality,
 * hashing and toString are based on the fields, so two states with the same contents compare equal
 * and print alike. Only the ready state carries the resolved file and the remote media source
 * needed for playback.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.ui;

import cn.evterel.app.feature.common.player.MediaSource;

import kotlin.jvm.internal.Intrinsics;
import newhome.ResolvedFile;

/**
 * Every implementation returns the fsid checked non-null in its constructor.
 */
public interface PreviewState {
    String getFsid();

    public static final class LoadingState implements PreviewState {
        public final String fsid;

        public LoadingState(String fsid) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            this.fsid = fsid;
        }

        @Override // cn.evterel.app.feature.preview.video.conversationvideopreview.ui.PreviewState
        public String getFsid() {
            return this.fsid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingState)) {
                return false;
            }
            LoadingState loadingState = (LoadingState) obj;
            // A loading state matches another only by class and fsid, so two loading states for
            // the same file are equal.
            if (!Intrinsics.areEqual(this.fsid, loadingState.fsid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.fsid.hashCode();
        }

        @Override
        public String toString() {
            String str = this.fsid;
            return "Loading(fsid=" + str + ")";
        }
    }

    public static final class ReadyState implements PreviewState {
        public final String fsid;
        public final ResolvedFile result;
        public final MediaSource.RemoteSource source;

        /**
         * fsid and source must be non-null, but streamingResult may be null and is stored as
         * given.
         */
        public ReadyState(String fsid, ResolvedFile streamingResult, MediaSource.RemoteSource source) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            Intrinsics.checkNotNullParameter(source, "source");
            this.fsid = fsid;
            this.result = streamingResult;
            this.source = source;
        }

        @Override // cn.evterel.app.feature.preview.video.conversationvideopreview.ui.PreviewState
        public String getFsid() {
            return this.fsid;
        }

        /**
         * Returns the value passed as streamingResult, which may be null.
         */
        public final ResolvedFile getRemoteResult() {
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
            if (!(obj instanceof ReadyState)) {
                return false;
            }
            ReadyState readyState = (ReadyState) obj;
            if (!Intrinsics.areEqual(this.fsid, readyState.fsid)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so two ready states with no result
            // still match on this field.
            if (!Intrinsics.areEqual(this.result, readyState.result)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, readyState.source)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is computed as (fsidHash*31 + resultHash)*31 + sourceHash, with 0 used for
            // a null result; for example, fsid hash 1, a null result and source hash 2 give
            // (31+0)*31+2 = 963.
            int hashCode = this.fsid.hashCode() * 31;
            ResolvedFile streamingResult = this.result;
            return ((hashCode + (streamingResult == null ? 0 : streamingResult.hashCode())) * 31) + this.source.hashCode();
        }

        @Override
        public String toString() {
            String str = this.fsid;
            ResolvedFile streamingResult = this.result;
            MediaSource.RemoteSource remoteSource = this.source;
            // A null result prints as "result=null".
            return "Ready(fsid=" + str + ", result=" + streamingResult + ", source=" + remoteSource + ")";
        }
    }

    /**
     * Holds only the fsid, so the cause of the failure is not kept in this state.
     */
    public static final class ErrorState implements PreviewState {
        public final String fsid;

        public ErrorState(String fsid) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            this.fsid = fsid;
        }

        @Override // cn.evterel.app.feature.preview.video.conversationvideopreview.ui.PreviewState
        public String getFsid() {
            return this.fsid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            if (!Intrinsics.areEqual(this.fsid, errorState.fsid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.fsid.hashCode();
        }

        @Override
        public String toString() {
            String str = this.fsid;
            return "Error(fsid=" + str + ")";
        }
    }
}
