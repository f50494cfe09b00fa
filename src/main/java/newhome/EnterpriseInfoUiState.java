/*
 * Immutable snapshot of the enterprise info screen: load flags, company and plan fields, seat
 * counts, an optional name being edited and an optional toast. Updates go through copy or
 * copy$default, which build a new instance instead of mutating this one, and equality covers every
 * field, so an unchanged snapshot compares equal. The composable getters turn raw fields into
 * display text inside their own replace groups. They substitute a shared placeholder string for
 * empty names and return null when there is nothing to show for seats or plan.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Data holder whose fields are all final and public, so the getters below add convenience but no
 * guarding.
 */
public final class EnterpriseInfoUiState {
    /**
     * May be null; the defaulting constructor sets it to null, and equals and hashCode treat null
     * explicitly.
     */
    public final EditingName editingName;
    public final String entName;
    public final boolean identityMissing;
    public final boolean loadFailed;
    public final boolean loading;
    public final boolean networkUnavailable;
    /**
     * Only a value above 0 produces an expiry line in getPlanInfo; the default 0 shows no date.
     */
    public final long planEndTime;
    public final String planName;
    public final boolean planExpired;
    /**
     * isSuperAdmin checks for the value 1; the default is 0.
     */
    public final int role;
    /**
     * Not bounded by seatTotal here; getSeatUsage clamps the derived used count at zero when
     * seatLeft is larger.
     */
    public final int seatLeft;
    public final int seatTotal;
    public final String superAdminAccount;
    /**
     * Nullable; null by default and hashed as 0.
     */
    public final String toast;

    /**
     * Repeats the constructor's null checks, so a null string fails here just as it does at
     * construction.
     */
    public final EnterpriseInfoUiState copy(boolean loading, boolean loadFailed, boolean identityMissing, boolean networkUnavailable, String entName, String superAdminAccount, int role, String planName, long planEndTime, boolean planExpired, int seatTotal, int seatLeft, EditingName editingName, String toast) {
        Intrinsics.checkNotNullParameter(entName, "entName");
        Intrinsics.checkNotNullParameter(superAdminAccount, "superAdminAccount");
        Intrinsics.checkNotNullParameter(planName, "planName");
        return new EnterpriseInfoUiState(loading, loadFailed, identityMissing, networkUnavailable, entName, superAdminAccount, role, planName, planEndTime, planExpired, seatTotal, seatLeft, editingName, toast);
    }

    /**
     * A set bit in mask keeps the current field instead of the argument. Example: mask 16 | 8192 =
     * 8208 keeps entName and toast from state and takes the other twelve values from the
     * arguments.
     */
    public static EnterpriseInfoUiState copy$default(EnterpriseInfoUiState state, boolean loading, boolean loadFailed, boolean identityMissing, boolean networkUnavailable, String entName, String superAdminAccount, int role, String planName, long planEndTime, boolean planExpired, int seatTotal, int seatLeft, EditingName editingName, String toast, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.loadFailed : loadFailed, (mask & 4) != 0 ? state.identityMissing : identityMissing, (mask & 8) != 0 ? state.networkUnavailable : networkUnavailable, (mask & 16) != 0 ? state.entName : entName, (mask & 32) != 0 ? state.superAdminAccount : superAdminAccount, (mask & 64) != 0 ? state.role : role, (mask & 128) != 0 ? state.planName : planName, (mask & 256) != 0 ? state.planEndTime : planEndTime, (mask & 512) != 0 ? state.planExpired : planExpired, (mask & 1024) != 0 ? state.seatTotal : seatTotal, (mask & 2048) != 0 ? state.seatLeft : seatLeft, (mask & 4096) != 0 ? state.editingName : editingName, (mask & 8192) != 0 ? state.toast : toast);
    }

    /**
     * Rejects null entName, superAdminAccount and planName; the other fields are stored exactly as
     * given.
     */
    public EnterpriseInfoUiState(boolean loading, boolean loadFailed, boolean identityMissing, boolean networkUnavailable, String entName, String superAdminAccount, int role, String planName, long planEndTime, boolean planExpired, int seatTotal, int seatLeft, EditingName editingName, String toast) {
        Intrinsics.checkNotNullParameter(entName, "entName");
        Intrinsics.checkNotNullParameter(superAdminAccount, "superAdminAccount");
        Intrinsics.checkNotNullParameter(planName, "planName");
        this.loading = loading;
        this.loadFailed = loadFailed;
        this.identityMissing = identityMissing;
        this.networkUnavailable = networkUnavailable;
        this.entName = entName;
        this.superAdminAccount = superAdminAccount;
        this.role = role;
        this.planName = planName;
        this.planEndTime = planEndTime;
        this.planExpired = planExpired;
        this.seatTotal = seatTotal;
        this.seatLeft = seatLeft;
        this.editingName = editingName;
        this.toast = toast;
    }

    /**
     * A set bit in mask replaces that argument with its default: false for the flags, "" for the
     * strings, 0 or 0L for the numbers, and null for editingName and toast.
     */
    public EnterpriseInfoUiState(boolean loading, boolean loadFailed, boolean identityMissing, boolean networkUnavailable, String entName, String superAdminAccount, int role, String planName, long planEndTime, boolean planExpired, int seatTotal, int seatLeft, EditingName editingName, String toast, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : loadFailed, (mask & 4) != 0 ? false : identityMissing, (mask & 8) != 0 ? false : networkUnavailable, (mask & 16) != 0 ? "" : entName, (mask & 32) != 0 ? "" : superAdminAccount, (mask & 64) != 0 ? 0 : role, (mask & 128) != 0 ? "" : planName, (mask & 256) != 0 ? 0L : planEndTime, (mask & 512) != 0 ? false : planExpired, (mask & 1024) != 0 ? 0 : seatTotal, (mask & 2048) != 0 ? 0 : seatLeft, (mask & 4096) != 0 ? null : editingName, (mask & 8192) != 0 ? null : toast);
    }

    public final EditingName getEditingName() {
        return this.editingName;
    }

    public final String getEntName() {
        return this.entName;
    }

    /**
     * Ready only when not loading, not failed and not missing identity; networkUnavailable is not
     * considered, so an offline but loaded state still counts as ready.
     */
    public final boolean isReady() {
        return (this.loading || this.loadFailed || this.identityMissing) ? false : true;
    }

    /**
     * Requires a ready state as well, so role 1 alone gives false while loading.
     */
    public final boolean isSuperAdmin() {
        return isReady() && this.role == 1;
    }

    /**
     * Composable getter: runs inside its own replace group and returns the company name, or the
     * placeholder string when the name is empty.
     */
    public final String getEntNameText(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(809531361, changed, -1, "cn.evterel.app.feature.enterprise.ui.EnterpriseInfoUiState.<get-entNameText> (EnterpriseInfoUiState.kt:172)");
        }
        // This start pairs with the end call below, and both paths run through it, so the group
        // structure stays the same whichever text is chosen.
        composer.startReplaceGroup(570558307);
        String text = this.entName;
        if (text.length() == 0) {
            text = StringResourcesKt.stringResource(EnterpriseStringsKt.getInfoPlaceholder(Res.string.INSTANCE), composer, 0);
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return text;
    }

    /**
     * Same shape as getEntNameText and uses the same placeholder resource for an empty account.
     */
    public final String getSuperAdminText(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1516786943, changed, -1, "cn.evterel.app.feature.enterprise.ui.EnterpriseInfoUiState.<get-superAdminText> (EnterpriseInfoUiState.kt:176)");
        }
        composer.startReplaceGroup(1638340161);
        String text = this.superAdminAccount;
        if (text.length() == 0) {
            text = StringResourcesKt.stringResource(EnterpriseStringsKt.getInfoPlaceholder(Res.string.INSTANCE), composer, 0);
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return text;
    }

    /**
     * Builds the used/total and remaining-seat strings, or returns null when there is no positive
     * seat total.
     */
    public final EnterpriseSeatUsage getSeatUsage(Composer composer, int changed) {
        composer.startReplaceGroup(-1754596545);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1754596545, changed, -1, "cn.evterel.app.feature.enterprise.ui.EnterpriseInfoUiState.<get-seatUsage> (EnterpriseInfoUiState.kt:180)");
        }
        int seatTotal = this.seatTotal;
        // A total of 0 or below means no seat data, so the null path below is taken.
        if (seatTotal > 0) {
            // Example: total 10, left 3 gives used 7, shown as 7 of 10 with 3 left; total 10, left
            // 12 gives used 0 instead of -2.
            int usedSeats = RangesKt.coerceAtLeast(seatTotal - this.seatLeft, 0);
            Res.string resourceScope = Res.string.INSTANCE;
            EnterpriseSeatUsage enterpriseSeatUsage = new EnterpriseSeatUsage(StringResourcesKt.stringResource(EnterpriseStringsKt.getInfoSeatUsage(resourceScope), new Object[]{Integer.valueOf(usedSeats), Integer.valueOf(this.seatTotal)}, composer, 0), StringResourcesKt.stringResource(EnterpriseStringsKt.getInfoSeatLeft(resourceScope), new Object[]{Integer.valueOf(this.seatLeft)}, composer, 0));
            // Both exits end the trace before closing the replace group, the reverse of the order
            // in which they were opened.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return enterpriseSeatUsage;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return null;
    }

    public final EnterprisePlanInfo getPlanInfo(Composer composer, int changed) {
        composer.startReplaceGroup(1756381348);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1756381348, changed, -1, "cn.evterel.app.feature.enterprise.ui.EnterpriseInfoUiState.<get-planInfo> (EnterpriseInfoUiState.kt:196)");
        }
        // Stays empty when there is no end time, which feeds the null check below.
        String expireText = "";
        // Only a positive end time is formatted, and the expired flag then picks between the two
        // message resources.
        if (this.planEndTime > 0) {
            composer.startReplaceGroup(-1229735619);
            // The date is formatted with '-' as its separator before it is inserted into either
            // message.
            String endTimeText = TimeFormatter.instance.dateTimeString(this.planEndTime, '-');
            if (this.planExpired) {
                composer.startReplaceGroup(-1229632079);
                expireText = StringResourcesKt.stringResource(EnterpriseStringsKt.getInfoPlanExpired(Res.string.INSTANCE), new Object[]{endTimeText}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1229518030);
                expireText = StringResourcesKt.stringResource(EnterpriseStringsKt.getInfoPlanExpire(Res.string.INSTANCE), new Object[]{endTimeText}, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            // The no-date branch still opens and closes its own keyed group, so each branch gets
            // its own group key on recomposition.
            composer.startReplaceGroup(-1229389132);
            composer.endReplaceGroup();
        }
        // Example: an empty planName with end time 0 gives null; a planName of "Pro" with no date
        // gives plan info with empty expire text.
        if (this.planName.length() == 0 && expireText.length() == 0) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return null;
        }
        EnterprisePlanInfo enterprisePlanInfo = new EnterprisePlanInfo(this.planName, expireText);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return enterprisePlanInfo;
    }

    public final boolean getIdentityMissing() {
        return this.identityMissing;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final boolean getNetworkUnavailable() {
        return this.networkUnavailable;
    }

    public final String getToast() {
        return this.toast;
    }

    /**
     * Compares all fourteen fields in declaration order and returns at the first mismatch; the
     * nullable editingName and toast are compared with null-aware equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseInfoUiState)) {
            return false;
        }
        EnterpriseInfoUiState state = (EnterpriseInfoUiState) other;
        if (this.loading != state.loading) {
            return false;
        }
        if (this.loadFailed != state.loadFailed) {
            return false;
        }
        if (this.identityMissing != state.identityMissing) {
            return false;
        }
        if (this.networkUnavailable != state.networkUnavailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entName, state.entName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superAdminAccount, state.superAdminAccount)) {
            return false;
        }
        if (this.role != state.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planName, state.planName)) {
            return false;
        }
        if (this.planEndTime != state.planEndTime) {
            return false;
        }
        if (this.planExpired != state.planExpired) {
            return false;
        }
        if (this.seatTotal != state.seatTotal) {
            return false;
        }
        if (this.seatLeft != state.seatLeft) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editingName, state.editingName)) {
            return false;
        }
        return Intrinsics.areEqual(this.toast, state.toast);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; a null
     * editingName or toast contributes 0.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((((((((((((((Boolean.hashCode(this.loading) * 31) + Boolean.hashCode(this.loadFailed)) * 31) + Boolean.hashCode(this.identityMissing)) * 31) + Boolean.hashCode(this.networkUnavailable)) * 31) + this.entName.hashCode()) * 31) + this.superAdminAccount.hashCode()) * 31) + Integer.hashCode(this.role)) * 31) + this.planName.hashCode()) * 31) + Long.hashCode(this.planEndTime)) * 31) + Boolean.hashCode(this.planExpired)) * 31) + Integer.hashCode(this.seatTotal)) * 31) + Integer.hashCode(this.seatLeft)) * 31;
        EditingName editingName = this.editingName;
        int hashCode2 = (hashCode + (editingName == null ? 0 : editingName.hashCode())) * 31;
        String toast = this.toast;
        return hashCode2 + (toast != null ? toast.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order.
     */
    @Override
    public String toString() {
        boolean loading = this.loading;
        boolean loadFailed = this.loadFailed;
        boolean identityMissing = this.identityMissing;
        boolean networkUnavailable = this.networkUnavailable;
        String entName = this.entName;
        String superAdminAccount = this.superAdminAccount;
        int role = this.role;
        String planName = this.planName;
        long planEndTime = this.planEndTime;
        boolean planExpired = this.planExpired;
        int seatTotal = this.seatTotal;
        int seatLeft = this.seatLeft;
        EditingName editingName = this.editingName;
        String toast = this.toast;
        return "EnterpriseInfoUiState(loading=" + loading + ", loadFailed=" + loadFailed + ", identityMissing=" + identityMissing + ", networkUnavailable=" + networkUnavailable + ", entName=" + entName + ", superAdminAccount=" + superAdminAccount + ", role=" + role + ", planName=" + planName + ", planEndTime=" + planEndTime + ", planExpired=" + planExpired + ", seatTotal=" + seatTotal + ", seatLeft=" + seatLeft + ", editingName=" + editingName + ", toast=" + toast + ")";
    }
}
