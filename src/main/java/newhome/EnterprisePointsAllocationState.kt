package newhome

import org.jetbrains.compose.resources.StringResource

/**
 * The points allocation page: the enterprise's points ([totalQuota], [availableQuota] not yet
 * given out), its members split on a zero balance, the open quota edit and a one-shot toast.
 * [isUnavailable]: the account acts in no enterprise.
 */
data class EnterprisePointsAllocationState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val isUnavailable: Boolean = false,
    val isReady: Boolean = false,
    val totalQuota: Double = 0.0,
    val availableQuota: Double = 0.0,
    val zeroRemainMembers: List<EnterpriseMemberQuota> = emptyList(),
    val otherMembers: List<EnterpriseMemberQuota> = emptyList(),
    val edit: EnterpriseQuotaEditUiState? = null,
    val toastMessage: String? = null,
) {
    /** Loaded with no failure: the page shows its overview and member list. */
    val isLoaded: Boolean get() = !isLoading && !hasError && !isUnavailable
    val isEmpty: Boolean get() = zeroRemainMembers.isEmpty() && otherMembers.isEmpty()
    val limitedMembers: List<EnterpriseMemberQuota> get() = zeroRemainMembers
    val remainPoints: Double get() = availableQuota
    val totalPoints: Double get() = totalQuota
    val usedPoints: Double get() = totalQuota - availableQuota
    /** The used share of the total, 0 when there is no total. */
    val usageRatio: Float get() = if (totalQuota > 0.0) (usedPoints / totalQuota).toFloat() else 0f
    val editState: EnterpriseQuotaEditUiState? get() = edit
}

/** The allocation page's name for its state. */
typealias EnterprisePointsState = EnterprisePointsAllocationState

/** One member's quota being edited: the typed whole points, its validation error, a save running. */
data class EnterpriseQuotaEditUiState(
    val member: EnterpriseMemberQuota,
    val input: String,
    val error: StringResource? = null,
    val isSaving: Boolean = false,
)
