package newhome

import kotlinx.coroutines.flow.Flow

/** The enterprise identity as it changes, one snapshot per distinct state. */
interface EnterpriseIdentityChangesSource {
    fun identityChanges(): Flow<EnterpriseIdentitySnapshot>
}

data class EnterpriseIdentitySnapshot(
    val isEnterprise: Boolean,
    val currentCid: String?,
    val accountUid: String?,
) {
    /** The VIP store's names: the snapshot is bound to [boundUserId] and carries its [cid]. */
    val isBound: Boolean get() = accountUid != null
    val boundUserId: String? get() = accountUid
    val cid: String? get() = currentCid
}
