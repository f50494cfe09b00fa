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
)
