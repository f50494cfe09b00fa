/*
 * Immutable snapshot of the cloud-file picker panel: the browsed source, the folder path, the
 * listed and selected files, loading, paging and authorization flags, an optional new-folder state
 * and a counter. Updates go through copy or copy$default, which return a new instance. equals and
 * hashCode compare every field, so snapshots with equal content count as the same state. Queries
 * such as canSelectMore, isCloudDiskWritable and needsNetdiskAuthorization combine these fields,
 * and the mask constructor supplies defaults for omitted arguments.
 */
package newhome;

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditCloudFilePanelUiState {
    public final boolean hasMore;
    public final boolean isAuthorizing;
    public final boolean isLoadFailed;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final boolean isNetdiskAuthorized;
    /**
     * Null when no new-folder state is present; equals and hashCode both accept null here.
     */
    public final EditNewFolderUiState newFolder;
    /**
     * Files the user has picked; isSelected matches them with isSameFile rather than equals, and
     * canSelectMore reports whether fewer than 12 are held.
     */
    public final List<CloudFileModel> selected;
    public final EditCloudFileSource source;
    public final List<CloudFileModel> files;
    /**
     * Folder segments from the root down; the last entry's getPath names the current folder, and
     * an empty list means the root "/".
     */
    public final List<FileSegmentSelection> path;
    /**
     * Only stored, compared and copied here; because it takes part in equals, changing it alone
     * makes a snapshot differ from the previous one.
     */
    public final int scrollToTopTick;

    public EditCloudFilePanelUiState(EditCloudFileSource source, List<FileSegmentSelection> path, List<CloudFileModel> files, List<CloudFileModel> selected, boolean isLoading, boolean isLoadingMore, boolean hasMore, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean isAuthorizing, EditNewFolderUiState newFolder, int scrollToTopTick) {
        // Null checks cover only the four reference fields; newFolder may be null.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.source = source;
        this.path = path;
        this.files = files;
        this.selected = selected;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.isLoadFailed = isLoadFailed;
        this.isNetdiskAuthorized = isNetdiskAuthorized;
        this.isAuthorizing = isAuthorizing;
        this.newFolder = newFolder;
        this.scrollToTopTick = scrollToTopTick;
    }

    /**
     * Each set bit in mask keeps the current state's field instead of the passed value: bit 1 is
     * source, 2 path, 4 files and 8 selected. Bits 16 to 512 cover the six flags in parameter
     * order, 1024 newFolder and 2048 scrollToTopTick. For example, mask 2047 with scrollToTopTick
     * 5 keeps everything else and sets the tick to 5.
     */
    public static EditCloudFilePanelUiState copy$default(EditCloudFilePanelUiState state, EditCloudFileSource source, List path, List files, List selected, boolean isLoading, boolean isLoadingMore, boolean hasMore, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean isAuthorizing, EditNewFolderUiState newFolder, int scrollToTopTick, int mask, Object obj) {
        int newScrollToTopTick;
        EditCloudFileSource newSource = (mask & 1) != 0 ? state.source : source;
        List newPath = (mask & 2) != 0 ? state.path : path;
        List newFiles = (mask & 4) != 0 ? state.files : files;
        List newSelected = (mask & 8) != 0 ? state.selected : selected;
        boolean newIsLoading = (mask & 16) != 0 ? state.isLoading : isLoading;
        boolean newIsLoadingMore = (mask & 32) != 0 ? state.isLoadingMore : isLoadingMore;
        boolean newHasMore = (mask & 64) != 0 ? state.hasMore : hasMore;
        boolean newIsLoadFailed = (mask & 128) != 0 ? state.isLoadFailed : isLoadFailed;
        boolean newIsNetdiskAuthorized = (mask & 256) != 0 ? state.isNetdiskAuthorized : isNetdiskAuthorized;
        boolean newIsAuthorizing = (mask & 512) != 0 ? state.isAuthorizing : isAuthorizing;
        EditNewFolderUiState newNewFolder = (mask & 1024) != 0 ? state.newFolder : newFolder;
        if ((mask & 2048) != 0) {
            newScrollToTopTick = state.scrollToTopTick;
        } else {
            newScrollToTopTick = scrollToTopTick;
        }
        return state.copy(newSource, newPath, newFiles, newSelected, newIsLoading, newIsLoadingMore, newHasMore, newIsLoadFailed, newIsNetdiskAuthorized, newIsAuthorizing, newNewFolder, newScrollToTopTick);
    }

    /**
     * Re-applies the null checks, so a null list passed through copy$default with its bit clear
     * fails here.
     */
    public final EditCloudFilePanelUiState copy(EditCloudFileSource source, List<FileSegmentSelection> path, List<CloudFileModel> files, List<CloudFileModel> selected, boolean isLoading, boolean isLoadingMore, boolean hasMore, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean isAuthorizing, EditNewFolderUiState newFolder, int scrollToTopTick) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(selected, "selected");
        return new EditCloudFilePanelUiState(source, path, files, selected, isLoading, isLoadingMore, hasMore, isLoadFailed, isNetdiskAuthorized, isAuthorizing, newFolder, scrollToTopTick);
    }

    public final boolean canSelectMore() {
        // True while fewer than 12 files are selected: 11 selected allows one more, 12 or more
        // allows none.
        if (this.selected.size() < 12) {
            return true;
        }
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditCloudFilePanelUiState)) {
            return false;
        }
        EditCloudFilePanelUiState that = (EditCloudFilePanelUiState) other;
        // The source is compared by identity; the lists and newFolder go through
        // Intrinsics.areEqual, which also handles null.
        if (this.source != that.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, that.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, that.selected)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.isLoadingMore != that.isLoadingMore) {
            return false;
        }
        if (this.hasMore != that.hasMore) {
            return false;
        }
        if (this.isLoadFailed != that.isLoadFailed) {
            return false;
        }
        if (this.isNetdiskAuthorized != that.isNetdiskAuthorized) {
            return false;
        }
        if (this.isAuthorizing != that.isAuthorizing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newFolder, that.newFolder)) {
            return false;
        }
        if (this.scrollToTopTick != that.scrollToTopTick) {
            return false;
        }
        return true;
    }

    public final String getCurrentFolderName() {
        String str;
        // Takes the last path segment's path; an empty path, or a null path on that segment, falls
        // back to "/".
        FileSegmentSelection fileSegmentSelection = CollectionsKt.lastOrNull(this.path);
        if (fileSegmentSelection != null) {
            str = fileSegmentSelection.getPath();
        } else {
            str = null;
        }
        if (str != null) {
            return str;
        }
        return "/";
    }

    public final List<CloudFileModel> getFiles() {
        return this.files;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals; a null newFolder
        // contributes 0, keeping hashCode consistent with equals.
        int hashCode = ((((((((((((((((((this.source.hashCode() * 31) + this.path.hashCode()) * 31) + this.files.hashCode()) * 31) + this.selected.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isLoadingMore)) * 31) + Boolean.hashCode(this.hasMore)) * 31) + Boolean.hashCode(this.isLoadFailed)) * 31) + Boolean.hashCode(this.isNetdiskAuthorized)) * 31) + Boolean.hashCode(this.isAuthorizing)) * 31;
        EditNewFolderUiState editNewFolderUiState = this.newFolder;
        return ((hashCode + (editNewFolderUiState == null ? 0 : editNewFolderUiState.hashCode())) * 31) + Integer.hashCode(this.scrollToTopTick);
    }

    public final EditNewFolderUiState getNewFolder() {
        return this.newFolder;
    }

    public final List<FileSegmentSelection> getPath() {
        return this.path;
    }

    public final int getScrollToTopTick() {
        return this.scrollToTopTick;
    }

    public final List<CloudFileModel> getSelected() {
        return this.selected;
    }

    public final boolean getIsAuthorizing() {
        return this.isAuthorizing;
    }

    public final boolean getIsLoadFailed() {
        return this.isLoadFailed;
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    public final boolean getIsLoadingMore() {
        return this.isLoadingMore;
    }

    public final boolean getIsNetdiskAuthorized() {
        return this.isNetdiskAuthorized;
    }

    public final EditCloudFileSource getSource() {
        return this.source;
    }

    public final boolean hasSelected() {
        return !this.selected.isEmpty();
    }

    public final boolean isCloudDiskWritable() {
        // Writable only for the CloudDisk source, after loading has finished without failure, and
        // when PathUtils.isRootPath rejects the current folder name; an empty path gives "/" to
        // that check.
        if (this.source == EditCloudFileSource.CloudDisk && !this.isLoading && !this.isLoadFailed && !PathUtils.isRootPath(getCurrentFolderName())) {
            return true;
        }
        return false;
    }

    public final boolean isPathEmpty() {
        return this.path.isEmpty();
    }

    public final boolean isSelected(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        List<CloudFileModel> list = this.selected;
        // An empty selection returns false at once; otherwise the list is scanned until isSameFile
        // matches.
        if (list instanceof Collection && list.isEmpty()) {
            return false;
        }
        Iterator<CloudFileModel> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().isSameFile(file)) {
                return true;
            }
        }
        return false;
    }

    public final boolean needsNetdiskAuthorization() {
        // Only the Netdisk source asks for authorization, and only while isNetdiskAuthorized is
        // false; the CloudDisk source never does.
        if (this.source == EditCloudFileSource.Netdisk && !this.isNetdiskAuthorized) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "EditCloudFilePanelUiState(source=" + this.source + ", path=" + this.path + ", files=" + this.files + ", selected=" + this.selected + ", isLoading=" + this.isLoading + ", isLoadingMore=" + this.isLoadingMore + ", hasMore=" + this.hasMore + ", isLoadFailed=" + this.isLoadFailed + ", isNetdiskAuthorized=" + this.isNetdiskAuthorized + ", isAuthorizing=" + this.isAuthorizing + ", newFolder=" + this.newFolder + ", scrollToTopTick=" + this.scrollToTopTick + ")";
    }

    /**
     * Each set mask bit applies a default: source CloudDisk, empty lists, false flags, null
     * newFolder and tick 0. hasMore and isNetdiskAuthorized are the exceptions and default to
     * true. So mask 4095 yields a CloudDisk state that reports more pages and counts as
     * authorized.
     */
    public EditCloudFilePanelUiState(EditCloudFileSource source, List path, List files, List selected, boolean isLoading, boolean isLoadingMore, boolean hasMore, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean isAuthorizing, EditNewFolderUiState newFolder, int scrollToTopTick, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? EditCloudFileSource.CloudDisk : source, (mask & 2) != 0 ? CollectionsKt.emptyList() : path, (mask & 4) != 0 ? CollectionsKt.emptyList() : files, (mask & 8) != 0 ? CollectionsKt.emptyList() : selected, (mask & 16) != 0 ? false : isLoading, (mask & 32) != 0 ? false : isLoadingMore, (mask & 64) == 0 ? hasMore : true, (mask & 128) != 0 ? false : isLoadFailed, (mask & 256) == 0 ? isNetdiskAuthorized : true, (mask & 512) != 0 ? false : isAuthorizing, (mask & 1024) != 0 ? null : newFolder, (mask & 2048) != 0 ? 0 : scrollToTopTick);
    }
}
