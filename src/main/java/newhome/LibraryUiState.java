package newhome;

import cn.evterel.app.feature.left.side.library.LibraryStorageFullPrompt;
import cn.evterel.app.feature.left.side.library.LibrarySubTab;
import cn.evterel.app.feature.left.side.library.data.LibrarySource;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt___SequencesKt;

/**
 * Immutable snapshot of the library screen. Every change goes through copy, and equals covers all
 * 31 fields, so changing any one of them gives an unequal state.
 */
public final class LibraryUiState {
    public final LibrarySource source;
    public final List path;
    public final List files;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final boolean isRefreshing;
    public final boolean isOpeningChat;
    public final boolean isOpeningPreview;
    public final boolean isFileOperating;
    public final boolean hasMore;
    public final Integer appSiteCount;
    public final boolean isLoadFailed;
    public final boolean isNetdiskAuthorized;
    public final boolean netdiskAuthGranted;
    public final boolean isAuthorizing;
    public final LibrarySubTab subTab;
    public final Integer uploadProgress;
    public final LibraryStorageFullPrompt storageFull;
    public final LibraryNewFolderUiState newFolder;
    /**
     * Holds keys built by CloudFileKeys.keyOf, not file objects. Selection checks and
     * de-duplication both compare these keys.
     */
    public final Set selectedKeys;
    public final Integer downloadProgress;
    public final List netdiskUploadFiles;
    public final List moveFiles;
    public final List deleteConfirmFiles;
    public final boolean isDeletingApps;
    public final LibraryNewFolderUiState rename;
    public final LibraryFilterState filter;
    /**
     * Folder ids are read as Strings when expanded children are collected for the selection.
     */
    public final Set expandedIds;
    /**
     * Maps a parent id to the children loaded for it. An id with no entry counts as having no
     * children.
     */
    public final Map childrenByParent;
    public final Set loadingChildrenIds;
    public final Map childrenNextPage;

    /**
     * source, path, files, subTab, selectedKeys, filter and the four tree collections must be
     * non-null. The other object fields may be null. Collections are stored as passed, without
     * copying.
     */
    public LibraryUiState(LibrarySource source, List path, List files, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, boolean isOpeningChat, boolean isOpeningPreview, boolean isFileOperating, boolean hasMore, Integer appSiteCount, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean netdiskAuthGranted, boolean isAuthorizing, LibrarySubTab subTab, Integer uploadProgress, LibraryStorageFullPrompt storageFull, LibraryNewFolderUiState newFolder, Set selectedKeys, Integer downloadProgress, List netdiskUploadFiles, List moveFiles, List deleteConfirmFiles, boolean isDeletingApps, LibraryNewFolderUiState rename, LibraryFilterState filter, Set expandedIds, Map childrenByParent, Set loadingChildrenIds, Map childrenNextPage) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        Intrinsics.checkNotNullParameter(selectedKeys, "selectedKeys");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(expandedIds, "expandedIds");
        Intrinsics.checkNotNullParameter(childrenByParent, "childrenByParent");
        Intrinsics.checkNotNullParameter(loadingChildrenIds, "loadingChildrenIds");
        Intrinsics.checkNotNullParameter(childrenNextPage, "childrenNextPage");
        this.source = source;
        this.path = path;
        this.files = files;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.isRefreshing = isRefreshing;
        this.isOpeningChat = isOpeningChat;
        this.isOpeningPreview = isOpeningPreview;
        this.isFileOperating = isFileOperating;
        this.hasMore = hasMore;
        this.appSiteCount = appSiteCount;
        this.isLoadFailed = isLoadFailed;
        this.isNetdiskAuthorized = isNetdiskAuthorized;
        this.netdiskAuthGranted = netdiskAuthGranted;
        this.isAuthorizing = isAuthorizing;
        this.subTab = subTab;
        this.uploadProgress = uploadProgress;
        this.storageFull = storageFull;
        this.newFolder = newFolder;
        this.selectedKeys = selectedKeys;
        this.downloadProgress = downloadProgress;
        this.netdiskUploadFiles = netdiskUploadFiles;
        this.moveFiles = moveFiles;
        this.deleteConfirmFiles = deleteConfirmFiles;
        this.isDeletingApps = isDeletingApps;
        this.rename = rename;
        this.filter = filter;
        this.expandedIds = expandedIds;
        this.childrenByParent = childrenByParent;
        this.loadingChildrenIds = loadingChildrenIds;
        this.childrenNextPage = childrenNextPage;
    }

    /**
     * Bit k of i stands for the k-th parameter, counting source as bit 0. A set bit replaces that
     * argument with its default. The 31 parameters use bits 0 to 30, so inserting a parameter
     * shifts every later bit. For example, i = 513 (1 + 512) resets source and hasMore.
     */
    public LibraryUiState(LibrarySource source, List path, List files, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, boolean isOpeningChat, boolean isOpeningPreview, boolean isFileOperating, boolean hasMore, Integer appSiteCount, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean netdiskAuthGranted, boolean isAuthorizing, LibrarySubTab subTab, Integer uploadProgress, LibraryStorageFullPrompt storageFull, LibraryNewFolderUiState newFolder, Set selectedKeys, Integer downloadProgress, List netdiskUploadFiles, List moveFiles, List deleteConfirmFiles, boolean isDeletingApps, LibraryNewFolderUiState rename, LibraryFilterState filter, Set expandedIds, Map childrenByParent, Set loadingChildrenIds, Map childrenNextPage, int i, DefaultConstructorMarker marker) {
        // Note that hasMore defaults to true, not false. A fresh state therefore allows a
        // load-more until a result says otherwise.
        this((i & 1) != 0 ? LibrarySource.Netdisk : source, (i & 2) != 0 ? CollectionsKt.emptyList() : path, (i & 4) != 0 ? CollectionsKt.emptyList() : files, (i & 8) != 0 ? false : isLoading, (i & 16) != 0 ? false : isLoadingMore, (i & 32) != 0 ? false : isRefreshing, (i & 64) != 0 ? false : isOpeningChat, (i & 128) != 0 ? false : isOpeningPreview, (i & 256) != 0 ? false : isFileOperating, (i & 512) != 0 ? true : hasMore, (i & 1024) != 0 ? null : appSiteCount, (i & 2048) != 0 ? false : isLoadFailed, (i & 4096) != 0 ? false : isNetdiskAuthorized, (i & 8192) != 0 ? false : netdiskAuthGranted, (i & 16384) != 0 ? false : isAuthorizing, (i & 32768) != 0 ? LibrarySubTab.All : subTab, (i & 65536) != 0 ? null : uploadProgress, (i & 131072) != 0 ? null : storageFull, (i & 262144) != 0 ? null : newFolder, (i & 524288) != 0 ? SetsKt.emptySet() : selectedKeys, (i & 1048576) != 0 ? null : downloadProgress, (i & 2097152) != 0 ? null : netdiskUploadFiles, (i & 4194304) != 0 ? null : moveFiles, (i & 8388608) != 0 ? null : deleteConfirmFiles, (i & 16777216) != 0 ? false : isDeletingApps, (i & 33554432) != 0 ? null : rename, (i & 67108864) != 0 ? new LibraryFilterState(null, false, false, 7, null) : filter, (i & 134217728) != 0 ? SetsKt.emptySet() : expandedIds, (i & 268435456) != 0 ? kotlin.collections.MapsKt.emptyMap() : childrenByParent, (i & 536870912) != 0 ? SetsKt.emptySet() : loadingChildrenIds, (i & 1073741824) != 0 ? kotlin.collections.MapsKt.emptyMap() : childrenNextPage);
    }

    /**
     * An id with no entry yields an empty sequence, never null. Only id is checked for null, not
     * state.
     */
    public static final Sequence childrenOf(LibraryUiState state, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        List list = (List) state.childrenByParent.get(id);
        return CollectionsKt.asSequence((Iterable) (list == null ? CollectionsKt.emptyList() : list));
    }

    /**
     * Matches by key, so a different object with the same key still counts as selected.
     */
    public static final boolean isSelected$lambda$2(LibraryUiState this$0, CloudFileModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.selectedKeys.contains(CloudFileKeys.keyOf(it));
    }

    /**
     * Key used by distinctBy, so two entries with one key collapse to one.
     */
    public static final String selectedFiles$lambda$3(CloudFileModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CloudFileKeys.keyOf(it);
    }

    public final LibraryNewFolderUiState getNewFolder() {
        return this.newFolder;
    }

    public final List getPath() {
        return this.path;
    }

    public final LibraryNewFolderUiState getRename() {
        return this.rename;
    }

    /**
     * Looks only at top-level files and the children of expanded folders. A selected key whose
     * file sits in neither list is left out, so the result can be shorter than selectedKeys.
     */
    public final List getSelectedFiles() {
        // Returns early so an empty selection never walks the expanded tree.
        if (this.selectedKeys.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Sequences stay lazy here; nothing is evaluated until toList.
        Sequence childSequence = SequencesKt___SequencesKt.flatMap(CollectionsKt.asSequence((Iterable) this.expandedIds), obj -> childrenOf(this, (String) obj));
        // Top-level files come first and distinctBy keeps the first match per key. A file listed
        // both at top level and under an expanded folder is returned once, in its top-level
        // position.
        return SequencesKt___SequencesKt.toList(SequencesKt___SequencesKt.distinctBy(SequencesKt___SequencesKt.filter(SequencesKt___SequencesKt.plus(CollectionsKt.asSequence((Iterable) this.files), childSequence), obj -> isSelected$lambda$2(this, (CloudFileModel) obj)), obj -> selectedFiles$lambda$3((CloudFileModel) obj)));
    }

    public final Set getSelectedKeys() {
        return this.selectedKeys;
    }

    /**
     * Applies only to Netdisk. Reaching 12 keys already counts as over: 11 gives false, 12 gives
     * true. MyFiles never reports over.
     */
    public final boolean isSelectionOverLimit() {
        LibrarySource librarySource = this.source;
        if (librarySource == LibrarySource.Netdisk) {
            Set set = this.selectedKeys;
            if (set.size() >= 12) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same result as hasAnySelected.
     */
    public final boolean hasSelection() {
        return !((Collection) this.selectedKeys).isEmpty();
    }

    /**
     * False while loading or while the Netdisk auth prompt is due. An unauthorized Netdisk with no
     * files shows the auth prompt, not the empty view.
     */
    public final boolean isEmptyState() {
        return !this.isLoading && !needsNetdiskAuth() && this.files.isEmpty();
    }

    /**
     * Held back while loading, so the prompt does not show until loading ends. It is never true
     * for MyFiles.
     */
    public final boolean needsNetdiskAuth() {
        return this.source == LibrarySource.Netdisk && !this.isNetdiskAuthorized && !this.isLoading;
    }

    public final LibrarySource getSource() {
        return this.source;
    }

    public final LibraryStorageFullPrompt getStorageFullPrompt() {
        return this.storageFull;
    }

    public final LibrarySubTab getSubTab() {
        return this.subTab;
    }

    public final Integer getUploadProgress() {
        return this.uploadProgress;
    }

    /**
     * An empty path means root, which getCurrentFolderName shows as "/".
     */
    public final boolean isAtRoot() {
        return this.path.isEmpty();
    }

    public final boolean isAuthorizing() {
        return this.isAuthorizing;
    }

    public final boolean isDeletingApps() {
        return this.isDeletingApps;
    }

    public final boolean isFileOperatingNow() {
        return this.isFileOperating;
    }

    /**
     * All three must hold. A partially selected filter hides the root listing even at root.
     */
    public final boolean isRootOnListedSubTab() {
        return isAtRoot() && LibraryUiStateKt.rootListedSubTabs().contains(this.subTab) && !this.filter.isPartiallySelected();
    }

    public final boolean isLoadFailed() {
        return this.isLoadFailed;
    }

    public final boolean isLoadingNow() {
        return this.isLoading;
    }

    public final boolean isLoadingMoreNow() {
        return this.isLoadingMore;
    }

    public final boolean isMinutesTab() {
        return this.subTab == LibrarySubTab.Minutes;
    }

    public final boolean isMyFilesMinutesRoot() {
        return this.source == LibrarySource.MyFiles && this.subTab == LibrarySubTab.Minutes && isAtRoot();
    }

    public final boolean isNetdiskAuthorizedNow() {
        return this.isNetdiskAuthorized;
    }

    public final boolean isOpeningChatNow() {
        return this.isOpeningChat;
    }

    public final boolean isOpeningPreviewNow() {
        return this.isOpeningPreview;
    }

    public final boolean isRefreshingNow() {
        return this.isRefreshing;
    }

    public final boolean hasAnySelected() {
        return !((Collection) this.selectedKeys).isEmpty();
    }

    /**
     * A partially selected filter suppresses the hint on every tab. Chat shows it only at root.
     * Project shows it only inside a folder and only for MyFiles. Other tabs never show it.
     */
    public final boolean shouldShowHint() {
        if (this.filter.isPartiallySelected()) {
            return false;
        }
        LibrarySubTab librarySubTab = this.subTab;
        switch (librarySubTab) {
            case Chat:
                return isAtRoot();
            case Project:
                return !isAtRoot() && this.source == LibrarySource.MyFiles;
            default:
                return false;
        }
    }

    /**
     * A set bit keeps the current value; a clear bit takes the passed argument. It uses the same
     * bit order as the defaults constructor. For example, replacing only isLoading (bit 3) needs
     * the mask 0x7FFFFFF7.
     */
    public static LibraryUiState copy$default(LibraryUiState libraryUiState, LibrarySource source, List path, List files, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, boolean isOpeningChat, boolean isOpeningPreview, boolean isFileOperating, boolean hasMore, Integer appSiteCount, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean netdiskAuthGranted, boolean isAuthorizing, LibrarySubTab subTab, Integer uploadProgress, LibraryStorageFullPrompt storageFull, LibraryNewFolderUiState newFolder, Set selectedKeys, Integer downloadProgress, List netdiskUploadFiles, List moveFiles, List deleteConfirmFiles, boolean isDeletingApps, LibraryNewFolderUiState rename, LibraryFilterState filter, Set expandedIds, Map childrenByParent, Set loadingChildrenIds, Map childrenNextPage, int i, Object obj) {
        return libraryUiState.copy((i & 1) != 0 ? libraryUiState.source : source, (i & 2) != 0 ? libraryUiState.path : path, (i & 4) != 0 ? libraryUiState.files : files, (i & 8) != 0 ? libraryUiState.isLoading : isLoading, (i & 16) != 0 ? libraryUiState.isLoadingMore : isLoadingMore, (i & 32) != 0 ? libraryUiState.isRefreshing : isRefreshing, (i & 64) != 0 ? libraryUiState.isOpeningChat : isOpeningChat, (i & 128) != 0 ? libraryUiState.isOpeningPreview : isOpeningPreview, (i & 256) != 0 ? libraryUiState.isFileOperating : isFileOperating, (i & 512) != 0 ? libraryUiState.hasMore : hasMore, (i & 1024) != 0 ? libraryUiState.appSiteCount : appSiteCount, (i & 2048) != 0 ? libraryUiState.isLoadFailed : isLoadFailed, (i & 4096) != 0 ? libraryUiState.isNetdiskAuthorized : isNetdiskAuthorized, (i & 8192) != 0 ? libraryUiState.netdiskAuthGranted : netdiskAuthGranted, (i & 16384) != 0 ? libraryUiState.isAuthorizing : isAuthorizing, (i & 32768) != 0 ? libraryUiState.subTab : subTab, (i & 65536) != 0 ? libraryUiState.uploadProgress : uploadProgress, (i & 131072) != 0 ? libraryUiState.storageFull : storageFull, (i & 262144) != 0 ? libraryUiState.newFolder : newFolder, (i & 524288) != 0 ? libraryUiState.selectedKeys : selectedKeys, (i & 1048576) != 0 ? libraryUiState.downloadProgress : downloadProgress, (i & 2097152) != 0 ? libraryUiState.netdiskUploadFiles : netdiskUploadFiles, (i & 4194304) != 0 ? libraryUiState.moveFiles : moveFiles, (i & 8388608) != 0 ? libraryUiState.deleteConfirmFiles : deleteConfirmFiles, (i & 16777216) != 0 ? libraryUiState.isDeletingApps : isDeletingApps, (i & 33554432) != 0 ? libraryUiState.rename : rename, (i & 67108864) != 0 ? libraryUiState.filter : filter, (i & 134217728) != 0 ? libraryUiState.expandedIds : expandedIds, (i & 268435456) != 0 ? libraryUiState.childrenByParent : childrenByParent, (i & 536870912) != 0 ? libraryUiState.loadingChildrenIds : loadingChildrenIds, (i & 1073741824) != 0 ? libraryUiState.childrenNextPage : childrenNextPage);
    }

    /**
     * Builds a new instance and leaves this one untouched. It re-checks the same non-null fields
     * as the constructor.
     */
    public final LibraryUiState copy(LibrarySource source, List path, List files, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, boolean isOpeningChat, boolean isOpeningPreview, boolean isFileOperating, boolean hasMore, Integer appSiteCount, boolean isLoadFailed, boolean isNetdiskAuthorized, boolean netdiskAuthGranted, boolean isAuthorizing, LibrarySubTab subTab, Integer uploadProgress, LibraryStorageFullPrompt storageFull, LibraryNewFolderUiState newFolder, Set selectedKeys, Integer downloadProgress, List netdiskUploadFiles, List moveFiles, List deleteConfirmFiles, boolean isDeletingApps, LibraryNewFolderUiState rename, LibraryFilterState filter, Set expandedIds, Map childrenByParent, Set loadingChildrenIds, Map childrenNextPage) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(subTab, "subTab");
        Intrinsics.checkNotNullParameter(selectedKeys, "selectedKeys");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(expandedIds, "expandedIds");
        Intrinsics.checkNotNullParameter(childrenByParent, "childrenByParent");
        Intrinsics.checkNotNullParameter(loadingChildrenIds, "loadingChildrenIds");
        Intrinsics.checkNotNullParameter(childrenNextPage, "childrenNextPage");
        return new LibraryUiState(source, path, files, isLoading, isLoadingMore, isRefreshing, isOpeningChat, isOpeningPreview, isFileOperating, hasMore, appSiteCount, isLoadFailed, isNetdiskAuthorized, netdiskAuthGranted, isAuthorizing, subTab, uploadProgress, storageFull, newFolder, selectedKeys, downloadProgress, netdiskUploadFiles, moveFiles, deleteConfirmFiles, isDeletingApps, rename, filter, expandedIds, childrenByParent, loadingChildrenIds, childrenNextPage);
    }

    @Override
    public int hashCode() {
        // Uses the field order of equals, and null fields add 0. Both methods must change together
        // when a field is added.
        int result = this.source.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + this.files.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isLoadingMore);
        result = result * 31 + Boolean.hashCode(this.isRefreshing);
        result = result * 31 + Boolean.hashCode(this.isOpeningChat);
        result = result * 31 + Boolean.hashCode(this.isOpeningPreview);
        result = result * 31 + Boolean.hashCode(this.isFileOperating);
        result = result * 31 + Boolean.hashCode(this.hasMore);
        result = result * 31 + (this.appSiteCount == null ? 0 : this.appSiteCount.hashCode());
        result = result * 31 + Boolean.hashCode(this.isLoadFailed);
        result = result * 31 + Boolean.hashCode(this.isNetdiskAuthorized);
        result = result * 31 + Boolean.hashCode(this.netdiskAuthGranted);
        result = result * 31 + Boolean.hashCode(this.isAuthorizing);
        result = result * 31 + this.subTab.hashCode();
        result = result * 31 + (this.uploadProgress == null ? 0 : this.uploadProgress.hashCode());
        result = result * 31 + (this.storageFull == null ? 0 : this.storageFull.hashCode());
        result = result * 31 + (this.newFolder == null ? 0 : this.newFolder.hashCode());
        result = result * 31 + this.selectedKeys.hashCode();
        result = result * 31 + (this.downloadProgress == null ? 0 : this.downloadProgress.hashCode());
        result = result * 31 + (this.netdiskUploadFiles == null ? 0 : this.netdiskUploadFiles.hashCode());
        result = result * 31 + (this.moveFiles == null ? 0 : this.moveFiles.hashCode());
        result = result * 31 + (this.deleteConfirmFiles == null ? 0 : this.deleteConfirmFiles.hashCode());
        result = result * 31 + Boolean.hashCode(this.isDeletingApps);
        result = result * 31 + (this.rename == null ? 0 : this.rename.hashCode());
        result = result * 31 + this.filter.hashCode();
        result = result * 31 + this.expandedIds.hashCode();
        result = result * 31 + this.childrenByParent.hashCode();
        result = result * 31 + this.loadingChildrenIds.hashCode();
        result = result * 31 + this.childrenNextPage.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // source, subTab and storageFull are compared by identity. The other objects are compared
        // through areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof LibraryUiState) {
                LibraryUiState libraryUiState = (LibraryUiState) other;
                if (this.source == libraryUiState.source && Intrinsics.areEqual(this.path, libraryUiState.path) && Intrinsics.areEqual(this.files, libraryUiState.files) && this.isLoading == libraryUiState.isLoading && this.isLoadingMore == libraryUiState.isLoadingMore && this.isRefreshing == libraryUiState.isRefreshing && this.isOpeningChat == libraryUiState.isOpeningChat && this.isOpeningPreview == libraryUiState.isOpeningPreview && this.isFileOperating == libraryUiState.isFileOperating && this.hasMore == libraryUiState.hasMore && Intrinsics.areEqual(this.appSiteCount, libraryUiState.appSiteCount) && this.isLoadFailed == libraryUiState.isLoadFailed && this.isNetdiskAuthorized == libraryUiState.isNetdiskAuthorized && this.netdiskAuthGranted == libraryUiState.netdiskAuthGranted && this.isAuthorizing == libraryUiState.isAuthorizing && this.subTab == libraryUiState.subTab && Intrinsics.areEqual(this.uploadProgress, libraryUiState.uploadProgress) && this.storageFull == libraryUiState.storageFull && Intrinsics.areEqual(this.newFolder, libraryUiState.newFolder) && Intrinsics.areEqual(this.selectedKeys, libraryUiState.selectedKeys) && Intrinsics.areEqual(this.downloadProgress, libraryUiState.downloadProgress) && Intrinsics.areEqual(this.netdiskUploadFiles, libraryUiState.netdiskUploadFiles) && Intrinsics.areEqual(this.moveFiles, libraryUiState.moveFiles) && Intrinsics.areEqual(this.deleteConfirmFiles, libraryUiState.deleteConfirmFiles) && this.isDeletingApps == libraryUiState.isDeletingApps && Intrinsics.areEqual(this.rename, libraryUiState.rename) && Intrinsics.areEqual(this.filter, libraryUiState.filter) && Intrinsics.areEqual(this.expandedIds, libraryUiState.expandedIds) && Intrinsics.areEqual(this.childrenByParent, libraryUiState.childrenByParent) && Intrinsics.areEqual(this.loadingChildrenIds, libraryUiState.loadingChildrenIds) && Intrinsics.areEqual(this.childrenNextPage, libraryUiState.childrenNextPage)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LibraryUiState(source=" + this.source + ", path=" + this.path + ", files=" + this.files + ", isLoading=" + this.isLoading + ", isLoadingMore=" + this.isLoadingMore + ", isRefreshing=" + this.isRefreshing + ", isOpeningChat=" + this.isOpeningChat + ", isOpeningPreview=" + this.isOpeningPreview + ", isFileOperating=" + this.isFileOperating + ", hasMore=" + this.hasMore + ", appSiteCount=" + this.appSiteCount + ", isLoadFailed=" + this.isLoadFailed + ", isNetdiskAuthorized=" + this.isNetdiskAuthorized + ", netdiskAuthGranted=" + this.netdiskAuthGranted + ", isAuthorizing=" + this.isAuthorizing + ", subTab=" + this.subTab + ", uploadProgress=" + this.uploadProgress + ", storageFull=" + this.storageFull + ", newFolder=" + this.newFolder + ", selectedKeys=" + this.selectedKeys + ", downloadProgress=" + this.downloadProgress + ", netdiskUploadFiles=" + this.netdiskUploadFiles + ", moveFiles=" + this.moveFiles + ", deleteConfirmFiles=" + this.deleteConfirmFiles + ", isDeletingApps=" + this.isDeletingApps + ", rename=" + this.rename + ", filter=" + this.filter + ", expandedIds=" + this.expandedIds + ", childrenByParent=" + this.childrenByParent + ", loadingChildrenIds=" + this.loadingChildrenIds + ", childrenNextPage=" + this.childrenNextPage + ")";
    }

    public final Integer getAppSiteCount() {
        return this.appSiteCount;
    }

    /**
     * False while loading, when auth is needed, while authorizing, while anything is selected, or
     * when the filter has nothing selected.
     */
    public final boolean canShowFilterHint() {
        return (this.isLoading || needsNetdiskAuth() || this.isAuthorizing || hasAnySelected() || ((Collection) this.filter.getSelected()).isEmpty()) ? false : true;
    }

    public final Map getChildrenByParent() {
        return this.childrenByParent;
    }

    public final Map getChildrenNextPage() {
        return this.childrenNextPage;
    }

    /**
     * Uses the last path segment. An empty path or a null name gives "/".
     */
    public final String getCurrentFolderName() {
        LibraryPathSegment lastSegment = (LibraryPathSegment) CollectionsKt.lastOrNull(this.path);
        String name = lastSegment != null ? lastSegment.getName() : null;
        return name == null ? "/" : name;
    }

    public final List getDeleteConfirmFiles() {
        return this.deleteConfirmFiles;
    }

    public final Integer getDownloadProgress() {
        return this.downloadProgress;
    }

    public final Set getExpandedIds() {
        return this.expandedIds;
    }

    public final List getFiles() {
        return this.files;
    }

    public final LibraryFilterState getFilter() {
        return this.filter;
    }

    /**
     * Reads no field of this state, so every instance returns the same config.
     */
    public final SubListView getTabConfig() {
        return LibraryUiStateKt.tabConfig();
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final Set getLoadingChildrenIds() {
        return this.loadingChildrenIds;
    }

    public final List getMoveFiles() {
        return this.moveFiles;
    }

    public final boolean getNetdiskAuthGranted() {
        return this.netdiskAuthGranted;
    }

    public final List getNetdiskUploadFiles() {
        return this.netdiskUploadFiles;
    }

    public final boolean isMyFilesListTab() {
        return this.source == LibrarySource.MyFiles && LibraryUiStateKt.myFilesListTabs().contains(this.subTab);
    }

    /**
     * MyFiles allows the sub-tabs in myFilesSubTabs, and Netdisk allows only All. Any other source
     * throws NoWhenBranchMatchedException, so a new LibrarySource value needs a case here.
     */
    public final boolean isSubTabAvailable() {
        LibrarySource librarySource = this.source;
        switch (librarySource) {
            case MyFiles:
                return LibraryUiStateKt.myFilesSubTabs().contains(this.subTab);
            case Netdisk:
                return this.subTab == LibrarySubTab.All;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
