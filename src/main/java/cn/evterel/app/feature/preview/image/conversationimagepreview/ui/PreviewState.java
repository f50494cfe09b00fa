/*
 * Describes the preview status of one image, identified by fsid, as one of three value classes:
 * Loading, Ready or Error. Ready also carries the resolved source and a load state. All three
 * compare and hash by their fields, so two states with the same fsid and contents are equal even
 * when they are separate instances.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.ui;

import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import newhome.ResolvedImagePreviewSource;

/**
 * getFsid is shared by every variant, so callers can match a state to its image without checking
 * which variant it is.
 */
public interface PreviewState {
    String getFsid();

    /**
     * Equality, hash and text depend on fsid alone.
     */
    public static final class Loading implements PreviewState {
        public final String fsid;

        public Loading(String fsid) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            this.fsid = fsid;
        }

        @Override
        public String getFsid() {
            return this.fsid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) other;
            if (!Intrinsics.areEqual(this.fsid, loading.fsid)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.fsid.hashCode();
        }

        public String toString() {
            return "Loading(fsid=" + this.fsid + ")";
        }
    }

    /**
     * Represents an image whose source is resolved; fsid, result and loadState are all required to
     * be non-null.
     */
    public static final class Ready implements PreviewState {
        public final String fsid;
        public final ResolvedImagePreviewSource result;
        public final ImagePreviewLoadState loadState;

        /**
         * Each mask bit takes that argument from ready instead: 1 for fsid, 2 for result, 4 for
         * loadState. Example: mask 2 with fsid "x" and state s keeps ready's result and returns
         * Ready("x", ready.result, s).
         */
        public static Ready copy$default(Ready ready, String str, ResolvedImagePreviewSource resolvedImagePreviewSource, ImagePreviewLoadState imagePreviewLoadState, int i, Object obj) {
            if ((i & 1) != 0) {
                str = ready.getFsid();
            }
            if ((i & 2) != 0) {
                resolvedImagePreviewSource = ready.result;
            }
            if ((i & 4) != 0) {
                imagePreviewLoadState = ready.loadState;
            }
            return ready.copy(str, resolvedImagePreviewSource, imagePreviewLoadState);
        }

        /**
         * Builds a new instance and leaves the receiver unchanged; the null checks run again here,
         * so copying cannot produce a Ready with a null field.
         */
        public final Ready copy(String fsid, ResolvedImagePreviewSource result, ImagePreviewLoadState loadState) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(loadState, "loadState");
            return new Ready(fsid, result, loadState);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ready)) {
                return false;
            }
            Ready ready = (Ready) other;
            // result is compared with equals, but loadState is compared by reference.
            if (!Intrinsics.areEqual(getFsid(), ready.getFsid()) || !Intrinsics.areEqual(this.result, ready.result) || this.loadState != ready.loadState) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the three field hashes with multiplier 31 in the same order equals checks
            // them, so equal instances hash alike.
            int hashCode = getFsid().hashCode();
            return (((hashCode * 31) + this.result.hashCode()) * 31) + this.loadState.hashCode();
        }

        public String toString() {
            String fsid = getFsid();
            ResolvedImagePreviewSource resolvedImagePreviewSource = this.result;
            ImagePreviewLoadState imagePreviewLoadState = this.loadState;
            return "Ready(fsid=" + fsid + ", result=" + resolvedImagePreviewSource + ", loadState=" + imagePreviewLoadState + ")";
        }

        public final ImagePreviewLoadState getLoadState() {
            return this.loadState;
        }

        public final ResolvedImagePreviewSource getResult() {
            return this.result;
        }

        public Ready(String fsid, ResolvedImagePreviewSource result, ImagePreviewLoadState loadState) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(loadState, "loadState");
            this.fsid = fsid;
            this.result = result;
            this.loadState = loadState;
        }

        @Override
        public String getFsid() {
            return this.fsid;
        }

        // loadState defaults to Loading when bit 4 of the mask is set
        public Ready(String str, ResolvedImagePreviewSource resolvedImagePreviewSource, ImagePreviewLoadState imagePreviewLoadState, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Other mask bits are ignored, so str and resolvedImagePreviewSource pass through as
            // given and still face the primary constructor's non-null checks.
            this(str, resolvedImagePreviewSource, (i & 4) != 0 ? ImagePreviewLoadState.Loading : imagePreviewLoadState);
        }
    }

    /**
     * Carries only the fsid, with no cause attached; equality depends on fsid alone.
     */
    public static final class Error implements PreviewState {
        public final String fsid;

        public Error(String fsid) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            this.fsid = fsid;
        }

        @Override
        public String getFsid() {
            return this.fsid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Intrinsics.areEqual(this.fsid, error.fsid)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.fsid.hashCode();
        }

        public String toString() {
            return "Error(fsid=" + this.fsid + ")";
        }
    }
}
