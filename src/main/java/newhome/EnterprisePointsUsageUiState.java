/*
 * Holds one immutable snapshot of the enterprise points usage screen: the selected tab, loading
 * and failure flags, the filter, the open sheet, the member and team lists and the balance.
 * Updates copy instead of mutating, and copy$default keeps every field whose mask bit is set. The
 * defaulting constructor builds a starting state, and isBlocked folds three of the flags into one
 * answer. Equality and hashing cover all ten fields, so two snapshots with equal parts count as
 * equal.
 */
package newhome;

import cn.evterel.app.feature.enterprise.ui.PointsUsageSheet;
import cn.evterel.app.feature.enterprise.ui.PointsUsageTab;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterprisePointsUsageUiState {

    public final PointsBalanceState balance;
    /**
     * With identityMissing and filterLoading, one of the three flags that make isBlocked return
     * true.
     */
    public final boolean filterLoadFailed;
    public final boolean filterLoading;

    public final PointsUsageFilter filter;
    public final boolean identityMissing;

    public final PointsUsageListState<MemberUsage> member;

    public final PointsUsageSheet sheet;

    public final PointsUsageListState<TeamDetail> team;
    /**
     * Unlike the filter flags, tabLoading has no effect on isBlocked.
     */
    public final boolean tabLoading;

    public final PointsUsageTab tab;

    /**
     * The six object parameters are null-checked before any field is set, so a null throws and no
     * instance is created; the four flags are primitives and need no check.
     */
    public EnterprisePointsUsageUiState(PointsUsageTab tab, boolean tabLoading, boolean identityMissing, boolean filterLoading, boolean filterLoadFailed, PointsUsageFilter filter, PointsUsageSheet sheet, PointsUsageListState<MemberUsage> member, PointsUsageListState<TeamDetail> team, PointsBalanceState balance) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(team, "team");
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.tab = tab;
        this.tabLoading = tabLoading;
        this.identityMissing = identityMissing;
        this.filterLoading = filterLoading;
        this.filterLoadFailed = filterLoadFailed;
        this.filter = filter;
        this.sheet = sheet;
        this.member = member;
        this.team = team;
        this.balance = balance;
    }

    /**
     * Each mask bit, from 1 for tab up to 512 for balance, keeps the existing value from state
     * instead of the argument. For example mask 1021 keeps every field except tabLoading (bit 2),
     * so only that flag changes; the final Object argument is not read.
     */
    public static EnterprisePointsUsageUiState copy$default(EnterprisePointsUsageUiState state, PointsUsageTab tab, boolean tabLoading, boolean identityMissing, boolean filterLoading, boolean filterLoadFailed, PointsUsageFilter filter, PointsUsageSheet sheet, PointsUsageListState<MemberUsage> member, PointsUsageListState<TeamDetail> team, PointsBalanceState balance, int mask, Object ignored) {
        return state.copy((mask & 1) != 0 ? state.tab : tab, (mask & 2) != 0 ? state.tabLoading : tabLoading, (mask & 4) != 0 ? state.identityMissing : identityMissing, (mask & 8) != 0 ? state.filterLoading : filterLoading, (mask & 16) != 0 ? state.filterLoadFailed : filterLoadFailed, (mask & 32) != 0 ? state.filter : filter, (mask & 64) != 0 ? state.sheet : sheet, (mask & 128) != 0 ? state.member : member, (mask & 256) != 0 ? state.team : team, (mask & 512) != 0 ? state.balance : balance);
    }

    /**
     * Runs the same null checks as the primary constructor and returns a new instance, leaving the
     * receiver unchanged.
     */
    public final EnterprisePointsUsageUiState copy(PointsUsageTab tab, boolean tabLoading, boolean identityMissing, boolean filterLoading, boolean filterLoadFailed, PointsUsageFilter filter, PointsUsageSheet sheet, PointsUsageListState<MemberUsage> member, PointsUsageListState<TeamDetail> team, PointsBalanceState balance) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(team, "team");
        Intrinsics.checkNotNullParameter(balance, "balance");
        return new EnterprisePointsUsageUiState(tab, tabLoading, identityMissing, filterLoading, filterLoadFailed, filter, sheet, member, team, balance);
    }

    public final PointsBalanceState getBalance() {
        return this.balance;
    }

    /**
     * True when any one of identityMissing, filterLoading or filterLoadFailed is set; only
     * filterLoadFailed true still gives true, and all three false gives false.
     */
    public final boolean isBlocked() {
        if (!this.identityMissing && !this.filterLoading && !this.filterLoadFailed) {
            return false;
        }
        return true;
    }

    public final PointsUsageFilter getFilter() {
        return this.filter;
    }

    public final boolean isFilterLoadFailed() {
        return this.filterLoadFailed;
    }

    public final boolean isFilterLoading() {
        return this.filterLoading;
    }

    public final boolean isIdentityMissing() {
        return this.identityMissing;
    }

    public final PointsUsageListState<MemberUsage> getMember() {
        return this.member;
    }

    public final PointsUsageSheet getSheet() {
        return this.sheet;
    }

    public final PointsUsageTab getTab() {
        return this.tab;
    }

    public final boolean isTabLoading() {
        return this.tabLoading;
    }

    public final PointsUsageListState<TeamDetail> getTeam() {
        return this.team;
    }

    /**
     * tab and sheet are compared by reference with !=, while filter, member, team and balance go
     * through Intrinsics.areEqual and so use their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterprisePointsUsageUiState)) {
            return false;
        }
        EnterprisePointsUsageUiState enterprisePointsUsageUiState = (EnterprisePointsUsageUiState) obj;
        if (this.tab != enterprisePointsUsageUiState.tab) {
            return false;
        }
        if (this.tabLoading != enterprisePointsUsageUiState.tabLoading) {
            return false;
        }
        if (this.identityMissing != enterprisePointsUsageUiState.identityMissing) {
            return false;
        }
        if (this.filterLoading != enterprisePointsUsageUiState.filterLoading) {
            return false;
        }
        if (this.filterLoadFailed != enterprisePointsUsageUiState.filterLoadFailed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, enterprisePointsUsageUiState.filter)) {
            return false;
        }
        if (this.sheet != enterprisePointsUsageUiState.sheet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, enterprisePointsUsageUiState.member)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.team, enterprisePointsUsageUiState.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, enterprisePointsUsageUiState.balance)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in constructor order with the usual multiply-by-31 step over the same
        // fields equals compares, so equal states hash alike.
        return (((((((((((((((((this.tab.hashCode() * 31) + Boolean.hashCode(this.tabLoading)) * 31) + Boolean.hashCode(this.identityMissing)) * 31) + Boolean.hashCode(this.filterLoading)) * 31) + Boolean.hashCode(this.filterLoadFailed)) * 31) + this.filter.hashCode()) * 31) + this.sheet.hashCode()) * 31) + this.member.hashCode()) * 31) + this.team.hashCode()) * 31) + this.balance.hashCode();
    }

    public String toString() {
        // Lists all ten fields in constructor order, relying on each part's own toString.
        return "EnterprisePointsUsageUiState(tab=" + this.tab + ", tabLoading=" + this.tabLoading + ", identityMissing=" + this.identityMissing + ", filterLoading=" + this.filterLoading + ", filterLoadFailed=" + this.filterLoadFailed + ", filter=" + this.filter + ", sheet=" + this.sheet + ", member=" + this.member + ", team=" + this.team + ", balance=" + this.balance + ')';
    }

    /**
     * Each set mask bit replaces the argument with a default: MEMBER tab, false for the four
     * flags, a new PointsUsageFilter, sheet NONE, new list states and a new PointsBalanceState.
     * With mask 1023 every field is defaulted; defaults are substituted before the primary
     * constructor runs its null checks, so masked arguments may be null.
     */
    public EnterprisePointsUsageUiState(PointsUsageTab tab, boolean tabLoading, boolean identityMissing, boolean filterLoading, boolean filterLoadFailed, PointsUsageFilter filter, PointsUsageSheet sheet, PointsUsageListState<MemberUsage> member, PointsUsageListState<TeamDetail> team, PointsBalanceState balance, int mask, DefaultConstructorMarker marker) {
        // The filterLoadFailed test is written with == 0 and swapped branches, which still yields
        // false when bit 16 is set.
        this((mask & 1) != 0 ? PointsUsageTab.MEMBER : tab, (mask & 2) != 0 ? false : tabLoading, (mask & 4) != 0 ? false : identityMissing, (mask & 8) != 0 ? false : filterLoading, (mask & 16) == 0 ? filterLoadFailed : false, (mask & 32) != 0 ? new PointsUsageFilter() : filter, (mask & 64) != 0 ? PointsUsageSheet.NONE : sheet, (mask & 128) != 0 ? new PointsUsageListState<>() : member, (mask & 256) != 0 ? new PointsUsageListState<>() : team, (mask & 512) != 0 ? new PointsBalanceState() : balance);
    }
}
