package newhome;

import cn.evterel.app.feature.left.side.library.data.LibrarySource;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Immutable search state covering two sources, cloud (MyFiles) and netdisk, plus a separate browse
 * state used inside a folder.
 */
public final class LibrarySearchUiState {
    public final String keyword;
    public final boolean isAuthorizing;
    public final LibrarySearchSourceState netdisk;
    public final List path;
    public final LibrarySearchSourceState cloud;
    public final LibrarySource anchorSource;
    public final LibrarySearchSourceState browse;
    public final boolean netdiskAuthorized;
    public final boolean isOpeningPreview;

    public LibrarySearchUiState(String keyword, boolean netdiskAuthorized, boolean isAuthorizing, LibrarySource anchorSource, LibrarySearchSourceState cloud, LibrarySearchSourceState netdisk, List path, LibrarySearchSourceState browse, boolean isOpeningPreview) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(anchorSource, "anchorSource");
        Intrinsics.checkNotNullParameter(cloud, "cloud");
        Intrinsics.checkNotNullParameter(netdisk, "netdisk");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(browse, "browse");
        this.keyword = keyword;
        this.netdiskAuthorized = netdiskAuthorized;
        this.isAuthorizing = isAuthorizing;
        this.anchorSource = anchorSource;
        this.cloud = cloud;
        this.netdisk = netdisk;
        this.path = path;
        this.browse = browse;
        this.isOpeningPreview = isOpeningPreview;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final boolean isNetdiskAuthorized() {
        return this.netdiskAuthorized;
    }

    public final boolean isAuthorizing() {
        return this.isAuthorizing;
    }

    public final LibrarySource getAnchorSource() {
        return this.anchorSource;
    }

    public final LibrarySearchSourceState getCloud() {
        return this.cloud;
    }

    public final LibrarySearchSourceState getNetdisk() {
        return this.netdisk;
    }

    public final List getPath() {
        return this.path;
    }

    public final LibrarySearchSourceState getBrowse() {
        return this.browse;
    }

    public final boolean isOpeningPreview() {
        return this.isOpeningPreview;
    }

    public final LibrarySearchUiState withSourceTransform(LibrarySource source, Function1 transform) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(transform, "transform");
        switch (source) {
            case MyFiles:
                // Mask 0x1EF keeps every field except bit 0x10 (cloud), which takes the
                // transformed value.
                return LibrarySearchUiState.copy$default(this, null, false, false, null, (LibrarySearchSourceState) transform.invoke(this.cloud), null, null, null, false, 0x1EF, null);
            case Netdisk:
                // Mask 0x1DF keeps every field except bit 0x20 (netdisk).
                return LibrarySearchUiState.copy$default(this, null, false, false, null, null, (LibrarySearchSourceState) transform.invoke(this.netdisk), null, null, false, 0x1DF, null);
            // Any other source throws. A new LibrarySource value needs a branch here and in
            // getAnchorState.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getCurrentFolderName() {
        // Uses the first element of path. An empty path, or a segment with a null name, yields
        // "/".
        LibraryPathSegment firstSegment = (LibraryPathSegment) CollectionsKt.firstOrNull(this.path);
        if (firstSegment != null) {
            String name = firstSegment.getName();
            if (name != null) {
                return name;
            }
        }
        return "/";
    }

    public final LibrarySearchSourceState getAnchorState() {
        LibrarySource source = this.anchorSource;
        switch (source) {
            case MyFiles:
                return this.cloud;
            case Netdisk:
                return this.netdisk;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final LibrarySearchSourceState getEffectiveBrowse() {
        // Inside a folder the browse state replaces the anchor source's search results.
        if (this.isInFolder()) {
            return this.browse;
        }
        return this.getAnchorState();
    }

    public final boolean isInFolder() {
        return !this.path.isEmpty();
    }

    public final boolean isKeywordEmpty() {
        // A keyword of only whitespace counts as empty.
        return StringsKt.isBlank((CharSequence) this.keyword);
    }

    /** 有关键词且云端仍在加载，或网盘已授权且仍在加载 */
    public final boolean isSearchBlocked() {
        // A blank keyword never blocks. Netdisk loading blocks only while netdisk is authorized.
        return !this.isKeywordEmpty() && (this.cloud.isLoading() || this.netdiskAuthorized && this.netdisk.isLoading());
    }

    /** 搜索已完成、无失败且两个来源都没有结果 */
    public final boolean isEmpty3() {
        // Requires an unauthorized netdisk anchor to be excluded, and both sources to have no
        // failure flag. Both file lists must be empty, even for an unauthorized netdisk.
        return !this.isKeywordEmpty() && !this.isInFolder()
                && (this.anchorSource != LibrarySource.Netdisk || this.netdiskAuthorized)
                && !this.isSearchBlocked()
                && !this.cloud.isLoadFailed() && !this.netdisk.isLoadFailed()
                && this.cloud.getFiles().isEmpty() && this.netdisk.getFiles().isEmpty();
    }

    public final boolean shouldShowNoResults() {
        // True when either source has files. With no files and neither source loading, it is true
        // only where isEmpty3 is false, for example after a load failure.
        return !this.isKeywordEmpty() && !this.isInFolder() && !this.isSearchBlocked()
                && (!this.cloud.getFiles().isEmpty() || !this.netdisk.getFiles().isEmpty()
                || !this.cloud.isLoading() && !this.netdisk.isLoading() && !this.isEmpty3());
    }

    public final int getTotalItemCount() {
        // Plain int sum of both totals regardless of anchor or authorization. It wraps past
        // Integer.MAX_VALUE.
        int n = this.cloud.getTotal();
        return n + this.netdisk.getTotal();
    }

    public final LibrarySearchUiState copy(String keyword, boolean netdiskAuthorized, boolean isAuthorizing, LibrarySource anchorSource, LibrarySearchSourceState cloud, LibrarySearchSourceState netdisk, List path, LibrarySearchSourceState browse, boolean isOpeningPreview) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(anchorSource, "anchorSource");
        Intrinsics.checkNotNullParameter(cloud, "cloud");
        Intrinsics.checkNotNullParameter(netdisk, "netdisk");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(browse, "browse");
        return new LibrarySearchUiState(keyword, netdiskAuthorized, isAuthorizing, anchorSource, cloud, netdisk, path, browse, isOpeningPreview);
    }

    /**
     * Mask bits follow constructor order: 0x1 keyword, 0x2 netdiskAuthorized, 0x4 isAuthorizing,
     * 0x8 anchorSource, 0x10 cloud, 0x20 netdisk, 0x40 path, 0x80 browse, 0x100 isOpeningPreview.
     * Each set bit keeps the state's current value.
     */
    public static LibrarySearchUiState copy$default(LibrarySearchUiState state, String keyword, boolean netdiskAuthorized, boolean isAuthorizing, LibrarySource anchorSource, LibrarySearchSourceState cloud, LibrarySearchSourceState netdisk, List path, LibrarySearchSourceState browse, boolean isOpeningPreview, int mask, Object marker) {
        if ((mask & 1) != 0) {
            keyword = state.keyword;
        }
        if ((mask & 2) != 0) {
            netdiskAuthorized = state.netdiskAuthorized;
        }
        if ((mask & 4) != 0) {
            isAuthorizing = state.isAuthorizing;
        }
        if ((mask & 8) != 0) {
            anchorSource = state.anchorSource;
        }
        if ((mask & 0x10) != 0) {
            cloud = state.cloud;
        }
        if ((mask & 0x20) != 0) {
            netdisk = state.netdisk;
        }
        if ((mask & 0x40) != 0) {
            path = state.path;
        }
        if ((mask & 0x80) != 0) {
            browse = state.browse;
        }
        if ((mask & 0x100) != 0) {
            isOpeningPreview = state.isOpeningPreview;
        }
        return state.copy(keyword, netdiskAuthorized, isAuthorizing, anchorSource, cloud, netdisk, path, browse, isOpeningPreview);
    }

    @Override
    public String toString() {
        return "LibrarySearchUiState(keyword=" + this.keyword + ", netdiskAuthorized=" + this.netdiskAuthorized + ", isAuthorizing=" + this.isAuthorizing + ", anchorSource=" + this.anchorSource + ", cloud=" + this.cloud + ", netdisk=" + this.netdisk + ", path=" + this.path + ", browse=" + this.browse + ", isOpeningPreview=" + this.isOpeningPreview + ')';
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, using multiplier 31.
        int result = this.keyword.hashCode();
        result = result * 31 + Boolean.hashCode(this.netdiskAuthorized);
        result = result * 31 + Boolean.hashCode(this.isAuthorizing);
        result = result * 31 + this.anchorSource.hashCode();
        result = result * 31 + this.cloud.hashCode();
        result = result * 31 + this.netdisk.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + this.browse.hashCode();
        result = result * 31 + Boolean.hashCode(this.isOpeningPreview);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibrarySearchUiState)) {
            return false;
        }
        LibrarySearchUiState librarySearchUiState = (LibrarySearchUiState)other;
        if (!Intrinsics.areEqual(this.keyword, librarySearchUiState.keyword)) {
            return false;
        }
        if (this.netdiskAuthorized != librarySearchUiState.netdiskAuthorized) {
            return false;
        }
        if (this.isAuthorizing != librarySearchUiState.isAuthorizing) {
            return false;
        }
        // anchorSource is compared by identity, which is correct for enum constants.
        if (this.anchorSource != librarySearchUiState.anchorSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloud, librarySearchUiState.cloud)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netdisk, librarySearchUiState.netdisk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, librarySearchUiState.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.browse, librarySearchUiState.browse)) {
            return false;
        }
        return this.isOpeningPreview == librarySearchUiState.isOpeningPreview;
    }

    /** 兼容 Kotlin 默认参数的构造，mask 中置位的参数取默认值 */
    public LibrarySearchUiState(String keyword, boolean netdiskAuthorized, boolean isAuthorizing, LibrarySource anchorSource, LibrarySearchSourceState cloud, LibrarySearchSourceState netdisk, List path, LibrarySearchSourceState browse, boolean isOpeningPreview, int mask, DefaultConstructorMarker marker) {
        // Defaults are an empty keyword, a Netdisk anchor, freshly built source states, an empty
        // path, and all flags false.
        this((mask & 1) != 0 ? "" : keyword, (mask & 2) != 0 ? false : netdiskAuthorized, (mask & 4) != 0 ? false : isAuthorizing,
                (mask & 8) != 0 ? LibrarySource.Netdisk : anchorSource,
                (mask & 0x10) != 0 ? new LibrarySearchSourceState(null, 0, false, 0, false, false, false, 127, null) : cloud,
                (mask & 0x20) != 0 ? new LibrarySearchSourceState(null, 0, false, 0, false, false, false, 127, null) : netdisk,
                (mask & 0x40) != 0 ? CollectionsKt.emptyList() : path,
                (mask & 0x80) != 0 ? new LibrarySearchSourceState(null, 0, false, 0, false, false, false, 127, null) : browse,
                (mask & 0x100) != 0 ? false : isOpeningPreview);
    }
}
