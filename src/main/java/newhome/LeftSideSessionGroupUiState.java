/*
 * UI state for one group in a left side session list. It holds the sessions, whether the group is
 * expanded, whether its list shows all entries or only the first 50, whether more can be loaded,
 * and whether a load is running. getVisibleSessions cuts a collapsed list to 50 entries.
 * canExpandList and isListCollapsible use the same threshold to decide which toggle to offer.
 * Changes are made by building new instances through copy or copy$default.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeftSideSessionGroupUiState {
    /**
     * Group-level expansion, true by default. It is separate from listExpanded, which only
     * controls the 50-entry cut.
     */
    public final boolean expanded;
    public final boolean hasMore;
    public final boolean listExpanded;
    public final boolean loadingMore;

    public final List<LeftSideSession> sessions;

    /**
     * Default-argument bridge for copy: each set mask bit keeps the current field instead of the
     * value passed in. Bits: 1 sessions, 2 expanded, 4 listExpanded, 8 hasMore, 16 loadingMore.
     * Example: mask = 30 replaces only sessions. The last parameter is not used.
     */
    public static LeftSideSessionGroupUiState copy$default(LeftSideSessionGroupUiState leftSideSessionGroupUiState, List sessions, boolean expanded, boolean listExpanded, boolean hasMore, boolean loadingMore, int mask, Object obj) {
        if ((mask & 1) != 0) {
            sessions = leftSideSessionGroupUiState.sessions;
        }
        if ((mask & 2) != 0) {
            expanded = leftSideSessionGroupUiState.expanded;
        }
        if ((mask & 4) != 0) {
            listExpanded = leftSideSessionGroupUiState.listExpanded;
        }
        if ((mask & 8) != 0) {
            hasMore = leftSideSessionGroupUiState.hasMore;
        }
        if ((mask & 16) != 0) {
            loadingMore = leftSideSessionGroupUiState.loadingMore;
        }
        return leftSideSessionGroupUiState.copy(sessions, expanded, listExpanded, hasMore, loadingMore);
    }

    /**
     * Always builds a new instance; sessions must be non-null.
     */
    public final LeftSideSessionGroupUiState copy(List<LeftSideSession> sessions, boolean expanded, boolean listExpanded, boolean hasMore, boolean loadingMore) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        return new LeftSideSessionGroupUiState(sessions, expanded, listExpanded, hasMore, loadingMore);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeftSideSessionGroupUiState)) {
            return false;
        }
        LeftSideSessionGroupUiState that = (LeftSideSessionGroupUiState) obj;
        return Intrinsics.areEqual(this.sessions, that.sessions) && this.expanded == that.expanded && this.listExpanded == that.listExpanded && this.hasMore == that.hasMore && this.loadingMore == that.loadingMore;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean getLoadingMore() {
        return this.loadingMore;
    }

    public final List<LeftSideSession> getSessions() {
        return this.sessions;
    }

    // A collapsed list shows at most the first 50 sessions.
    public final List<LeftSideSession> getVisibleSessions() {
        return this.listExpanded ? this.sessions : kotlin.collections.CollectionsKt.take((Iterable) this.sessions, 50);
    }

    @Override
    public int hashCode() {
        // Combines the five fields in equals order, multiplying by 31 at each step.
        return (((this.sessions.hashCode() * 31 + Boolean.hashCode(this.expanded)) * 31 + Boolean.hashCode(this.listExpanded)) * 31 + Boolean.hashCode(this.hasMore)) * 31 + Boolean.hashCode(this.loadingMore);
    }

    public final boolean isListCollapsible() {
        // Collapse is offered only when the list is expanded, no more pages remain and more than
        // 50 sessions exist. Example: 60 sessions, expanded, hasMore false gives true. With
        // hasMore true it gives false, because canExpandList stays true and expansion is offered
        // instead.
        return this.listExpanded && !this.hasMore && this.sessions.size() > 50;
    }

    public final boolean canExpandList() {
        // Expansion is offered whenever more can be loaded, or when a collapsed list hides entries
        // past the first 50. Example: 51 sessions, collapsed, hasMore false gives true, while
        // exactly 50 gives false.
        return this.hasMore || (!this.listExpanded && this.sessions.size() > 50);
    }

    @Override
    public String toString() {
        List sessionsValue = this.sessions;
        boolean expandedValue = this.expanded;
        boolean listExpandedValue = this.listExpanded;
        boolean hasMoreValue = this.hasMore;
        boolean loadingMoreValue = this.loadingMore;
        StringBuilder sb = new StringBuilder("LeftSideSessionGroupUiState(sessions=");
        sb.append(sessionsValue);
        sb.append(", expanded=");
        sb.append(expandedValue);
        sb.append(", listExpanded=");
        sb.append(listExpandedValue);
        sb.append(", hasMore=");
        sb.append(hasMoreValue);
        sb.append(", loadingMore=");
        sb.append(loadingMoreValue);
        sb.append(")");
        return sb.toString();
    }

    public LeftSideSessionGroupUiState(List<LeftSideSession> sessions, boolean expanded, boolean listExpanded, boolean hasMore, boolean loadingMore) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        this.sessions = sessions;
        this.expanded = expanded;
        this.listExpanded = listExpanded;
        this.hasMore = hasMore;
        this.loadingMore = loadingMore;
    }

    public LeftSideSessionGroupUiState(List sessions, boolean expanded, boolean listExpanded, boolean hasMore, boolean loadingMore, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument bridge for the constructor: a set bit uses the default instead of the
        // argument. The defaults are an empty list, expanded true, and false for the other three
        // flags. Example: mask = 31 builds an empty, expanded group.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : sessions, (mask & 2) != 0 ? true : expanded, (mask & 4) != 0 ? false : listExpanded, (mask & 8) != 0 ? false : hasMore, (mask & 16) != 0 ? false : loadingMore);
    }
}
