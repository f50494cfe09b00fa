/*
 * Immutable state for a feedback screen. It has a compose side (content, images, submitting), a
 * paged history side (items, loading flags, expanded ids) and an optional toast. Every change
 * makes a new instance through copy or copy$default, so a consumer can compare old and new states
 * with equals. Derived checks such as canSubmit, isContentLong, isBelowImageLimit and
 * isHistoryEmptyAndInitialized are read from the fields and never stored. The no-argument
 * constructor passes mask 4095 to the default-argument constructor so that every field gets its
 * default.
 */
package newhome;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingFeedbackUiState {
    /**
     * true while the history tab is showing instead of the compose form.
     */
    public final boolean historyTabSelected;
    public final String content;
    /**
     * Attached images; one that is still pending blocks canSubmit, and isBelowImageLimit caps how
     * many there can be.
     */
    public final List<FeedbackImage> images;
    public final boolean submitting;
    /**
     * History items loaded so far, which grows page by page while historyHasMore is true.
     */
    public final List<FeedbackItem> history;
    /**
     * historyLoading covers the first load and historyLoadingMore covers the following pages; the
     * two are kept as separate flags.
     */
    public final boolean historyLoading;
    public final boolean historyLoadingMore;
    public final boolean historyHasMore;
    public final boolean historyLoadFailed;
    /**
     * Stays false until a history load has finished, so an empty history list at startup is not
     * taken to mean "no feedback".
     */
    public final boolean historyInitialized;
    /**
     * Ids of the history entries that are expanded; as a set, toggling the same id twice cannot
     * create duplicates.
     */
    public final Set<String> expandedHistoryIds;
    /**
     * Message to show once; null means there is nothing to show.
     */
    public final String toast;

    /**
     * content, images, history and expandedHistoryIds must be non-null and are checked here; toast
     * may be null. All references are stored as given.
     */
    public SettingFeedbackUiState(boolean historyTabSelected, String content, List images, boolean submitting, List history, boolean historyLoading, boolean historyLoadingMore, boolean historyHasMore, boolean historyLoadFailed, boolean historyInitialized, Set expandedHistoryIds, String toast) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(expandedHistoryIds, "expandedHistoryIds");
        this.historyTabSelected = historyTabSelected;
        this.content = content;
        this.images = images;
        this.submitting = submitting;
        this.history = history;
        this.historyLoading = historyLoading;
        this.historyLoadingMore = historyLoadingMore;
        this.historyHasMore = historyHasMore;
        this.historyLoadFailed = historyLoadFailed;
        this.historyInitialized = historyInitialized;
        this.expandedHistoryIds = expandedHistoryIds;
        this.toast = toast;
    }

    public SettingFeedbackUiState() {
        // 4095 is 2^12 - 1, so all twelve bits are set and each null or false passed here is
        // replaced by its default: false, "", empty lists, an empty set and a null toast.
        this(false, null, null, false, null, false, false, false, false, false, null, null, 4095, null);
    }

    /**
     * Each set bit of mask, from 1 to 2048, keeps that field's current value instead of the passed
     * one. For example, mask = 10 (2 | 8) keeps content and submitting and takes every other field
     * from the arguments.
     */
    public static SettingFeedbackUiState copy$default(SettingFeedbackUiState state, boolean historyTabSelected, String content, List images, boolean submitting, List history, boolean historyLoading, boolean historyLoadingMore, boolean historyHasMore, boolean historyLoadFailed, boolean historyInitialized, Set expandedHistoryIds, String toast, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.historyTabSelected : historyTabSelected, (mask & 2) != 0 ? state.content : content, (mask & 4) != 0 ? state.images : images, (mask & 8) != 0 ? state.submitting : submitting, (mask & 16) != 0 ? state.history : history, (mask & 32) != 0 ? state.historyLoading : historyLoading, (mask & 64) != 0 ? state.historyLoadingMore : historyLoadingMore, (mask & 128) != 0 ? state.historyHasMore : historyHasMore, (mask & 256) != 0 ? state.historyLoadFailed : historyLoadFailed, (mask & 512) != 0 ? state.historyInitialized : historyInitialized, (mask & 1024) != 0 ? state.expandedHistoryIds : expandedHistoryIds, (mask & 2048) != 0 ? state.toast : toast);
    }

    /**
     * Checks the same non-null rules as the constructor and returns a new instance; the receiver
     * is never changed.
     */
    public final SettingFeedbackUiState copy(boolean historyTabSelected, String content, List images, boolean submitting, List history, boolean historyLoading, boolean historyLoadingMore, boolean historyHasMore, boolean historyLoadFailed, boolean historyInitialized, Set expandedHistoryIds, String toast) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(expandedHistoryIds, "expandedHistoryIds");
        return new SettingFeedbackUiState(historyTabSelected, content, images, submitting, history, historyLoading, historyLoadingMore, historyHasMore, historyLoadFailed, historyInitialized, expandedHistoryIds, toast);
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean isContentLong() {
        // Counts UTF-16 units from String.length: 299 gives false and 300 gives true.
        return this.content.length() >= 300;
    }

    public final Set getExpandedHistoryIds() {
        return this.expandedHistoryIds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingFeedbackUiState)) {
            return false;
        }
        SettingFeedbackUiState that = (SettingFeedbackUiState) other;
        // All twelve fields are compared; lists and sets use their own equals, so two separate
        // lists with equal items count as equal.
        return this.historyTabSelected == that.historyTabSelected && Intrinsics.areEqual(this.content, that.content) && Intrinsics.areEqual(this.images, that.images) && this.submitting == that.submitting && Intrinsics.areEqual(this.history, that.history) && this.historyLoading == that.historyLoading && this.historyLoadingMore == that.historyLoadingMore && this.historyHasMore == that.historyHasMore && this.historyLoadFailed == that.historyLoadFailed && this.historyInitialized == that.historyInitialized && Intrinsics.areEqual(this.expandedHistoryIds, that.expandedHistoryIds) && Intrinsics.areEqual(this.toast, that.toast);
    }

    public final List getHistory() {
        return this.history;
    }

    public final boolean isHistoryEmptyAndInitialized() {
        // Both parts are needed: before the first load history is the empty default, and this
        // still returns false then.
        return this.historyInitialized && this.history.isEmpty();
    }

    public final boolean isHistoryHasMore() {
        return this.historyHasMore;
    }

    public int hashCode() {
        // The usual 31-multiplier hash over the fields in declaration order, split into three
        // partial sums; int overflow simply wraps. It covers the same fields as equals, so equal
        // states give equal hashes.
        int hashWithHistoryLoading = ((((((((((Boolean.hashCode(this.historyTabSelected) * 31) + this.content.hashCode()) * 31) + this.images.hashCode()) * 31) + Boolean.hashCode(this.submitting)) * 31) + this.history.hashCode()) * 31) + Boolean.hashCode(this.historyLoading)) * 31;
        int hashWithHistoryHasMore = (((hashWithHistoryLoading + Boolean.hashCode(this.historyLoadingMore)) * 31) + Boolean.hashCode(this.historyHasMore)) * 31;
        int hashWithExpandedHistoryIds = (((((hashWithHistoryHasMore + Boolean.hashCode(this.historyLoadFailed)) * 31) + Boolean.hashCode(this.historyInitialized)) * 31) + this.expandedHistoryIds.hashCode()) * 31;
        String toast = this.toast;
        // A null toast adds 0, matching equals, which treats two null toasts as equal.
        return hashWithExpandedHistoryIds + (toast == null ? 0 : toast.hashCode());
    }

    public final boolean isHistoryInitialized() {
        return this.historyInitialized;
    }

    public final boolean isHistoryLoadFailed() {
        return this.historyLoadFailed;
    }

    public final boolean isHistoryLoading() {
        return this.historyLoading;
    }

    public final boolean isHistoryLoadingMore() {
        return this.historyLoadingMore;
    }

    public final List getImages() {
        return this.images;
    }

    public final boolean canSubmit() {
        boolean noPendingImage;
        // Blank means empty or whitespace only; with either condition true no images are checked.
        if (StringsKt.isBlank(this.content) || this.submitting) {
            return false;
        }
        Iterable imageList = this.images;
        // An empty Collection skips the iterator and counts as having no pending image; any other
        // Iterable is scanned.
        if (!(imageList instanceof Collection) || !((Collection) imageList).isEmpty()) {
            Iterator it = imageList.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first pending image: content "hi" with images [ready, pending]
                    // gives false, and with [ready, ready] gives true.
                    if (((FeedbackImage) it.next()).isPending()) {
                        noPendingImage = false;
                        break;
                    }
                } else {
                    noPendingImage = true;
                    break;
                }
            }
        } else {
            noPendingImage = true;
        }
        return noPendingImage;
    }

    public final boolean isSubmitting() {
        return this.submitting;
    }

    public final String getToast() {
        return this.toast;
    }

    public final boolean isBelowImageLimit() {
        // Allows adding while fewer than 4 images are attached: 3 gives true and 4 gives false.
        return this.images.size() < 4;
    }

    public String toString() {
        boolean historyTabSelected = this.historyTabSelected;
        String content = this.content;
        List images = this.images;
        boolean submitting = this.submitting;
        List history = this.history;
        boolean historyLoading = this.historyLoading;
        boolean historyLoadingMore = this.historyLoadingMore;
        boolean historyHasMore = this.historyHasMore;
        boolean historyLoadFailed = this.historyLoadFailed;
        boolean historyInitialized = this.historyInitialized;
        return "SettingFeedbackUiState(historyTabSelected=" + historyTabSelected + ", content=" + content + ", images=" + images + ", submitting=" + submitting + ", history=" + history + ", historyLoading=" + historyLoading + ", historyLoadingMore=" + historyLoadingMore + ", historyHasMore=" + historyHasMore + ", historyLoadFailed=" + historyLoadFailed + ", historyInitialized=" + historyInitialized + ", expandedHistoryIds=" + this.expandedHistoryIds + ", toast=" + this.toast + ")";
    }

    public SettingFeedbackUiState(boolean historyTabSelected, String content, List images, boolean submitting, List history, boolean historyLoading, boolean historyLoadingMore, boolean historyHasMore, boolean historyLoadFailed, boolean historyInitialized, Set expandedHistoryIds, String toast, int i, DefaultConstructorMarker marker) {
        // Default-argument constructor: each set bit of i, from 1 to 2048 in field order, swaps
        // its argument for the default; for example i = 2 gives content "" and keeps every other
        // argument.
        this((i & 1) != 0 ? false : historyTabSelected, (i & 2) != 0 ? "" : content, (i & 4) != 0 ? CollectionsKt.emptyList() : images, (i & 8) != 0 ? false : submitting, (i & 16) != 0 ? CollectionsKt.emptyList() : history, (i & 32) != 0 ? false : historyLoading, (i & 64) != 0 ? false : historyLoadingMore, (i & 128) != 0 ? false : historyHasMore, (i & 256) != 0 ? false : historyLoadFailed, (i & 512) != 0 ? false : historyInitialized, (i & 1024) != 0 ? SetsKt.emptySet() : expandedHistoryIds, (i & 2048) != 0 ? null : toast);
    }
}
