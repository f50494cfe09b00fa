package newhome;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable state for one session group. Changes go through copy, which always returns a new
 * instance.
 */
public final class LeftSideSessionGroupUiState {
    public final boolean expanded;
    public final boolean hasMore;
    public final boolean listExpanded;
    public final boolean loadingMore;

    public final List<LeftSideSession> sessions;

    /**
     * A set bit keeps the current value: 1 sessions, 2 expanded, 4 listExpanded, 8 hasMore, 16
     * loadingMore. For example, mask 30 replaces only sessions.
     */
    public static LeftSideSessionGroupUiState copy$default(LeftSideSessionGroupUiState leftSideSessionGroupUiState, List list, boolean z, boolean z2, boolean z3, boolean z4, int i, Object obj) {
        if ((i & 1) != 0) {
            list = leftSideSessionGroupUiState.sessions;
        }
        if ((i & 2) != 0) {
            z = leftSideSessionGroupUiState.expanded;
        }
        if ((i & 4) != 0) {
            z2 = leftSideSessionGroupUiState.listExpanded;
        }
        if ((i & 8) != 0) {
            z3 = leftSideSessionGroupUiState.hasMore;
        }
        if ((i & 16) != 0) {
            z4 = leftSideSessionGroupUiState.loadingMore;
        }
        boolean z5 = z4;
        boolean z6 = z2;
        return leftSideSessionGroupUiState.copy(list, z, z6, z3, z5);
    }

    public final LeftSideSessionGroupUiState copy(List<LeftSideSession> sessions, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        return new LeftSideSessionGroupUiState(sessions, z, z2, z3, z4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeftSideSessionGroupUiState)) {
            return false;
        }
        LeftSideSessionGroupUiState leftSideSessionGroupUiState = (LeftSideSessionGroupUiState) obj;
        return Intrinsics.areEqual(this.sessions, leftSideSessionGroupUiState.sessions) && this.expanded == leftSideSessionGroupUiState.expanded && this.listExpanded == leftSideSessionGroupUiState.listExpanded && this.hasMore == leftSideSessionGroupUiState.hasMore && this.loadingMore == leftSideSessionGroupUiState.loadingMore;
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
        return (((this.sessions.hashCode() * 31 + Boolean.hashCode(this.expanded)) * 31 + Boolean.hashCode(this.listExpanded)) * 31 + Boolean.hashCode(this.hasMore)) * 31 + Boolean.hashCode(this.loadingMore);
    }

    /**
     * Collapsing is offered only when the list is expanded, nothing more is left to load, and more
     * than 50 sessions are held.
     */
    public final boolean isListCollapsible() {
        return this.listExpanded && !this.hasMore && this.sessions.size() > 50;
    }

    /**
     * Expanding is offered when more pages remain, or when a collapsed list hides loaded sessions.
     * For example, 60 sessions with hasMore false gives true, and 40 sessions gives false.
     */
    public final boolean canExpandList() {
        return this.hasMore || (!this.listExpanded && this.sessions.size() > 50);
    }

    @Override
    public String toString() {
        List list = this.sessions;
        boolean z = this.expanded;
        boolean z2 = this.listExpanded;
        boolean z3 = this.hasMore;
        boolean z4 = this.loadingMore;
        StringBuilder sb = new StringBuilder("LeftSideSessionGroupUiState(sessions=");
        sb.append(list);
        sb.append(", expanded=");
        sb.append(z);
        sb.append(", listExpanded=");
        sb.append(z2);
        sb.append(", hasMore=");
        sb.append(z3);
        sb.append(", loadingMore=");
        sb.append(z4);
        sb.append(")");
        return sb.toString();
    }

    public LeftSideSessionGroupUiState(List<LeftSideSession> sessions, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        this.sessions = sessions;
        this.expanded = z;
        this.listExpanded = z2;
        this.hasMore = z3;
        this.loadingMore = z4;
    }

    /**
     * A set bit picks the default: an empty list, expanded true, and the other flags false.
     */
    public LeftSideSessionGroupUiState(List list, boolean z, boolean z2, boolean z3, boolean z4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i & 2) != 0 ? true : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? false : z3, (i & 16) != 0 ? false : z4);
    }
}
