package newhome

import cn.evterel.app.feature.common.privilege.EnterpriseMembership
import cn.evterel.app.feature.common.privilege.EnterpriseMembershipStore
import cn.evterel.app.feature.common.privilege.VipRemainStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The signed-in user's membership as the settings page shows it: the personal VIP data
 * (VipRemainStore.dataState) beside the enterprise membership (EnterpriseMembershipStore).
 */
class MembershipStatusStore {
    fun getChanges(): Flow<MembershipStatus> =
        combine(VipRemainStore.dataState, EnterpriseMembershipStore.membershipFlow, ::MembershipStatus)

    fun current(): MembershipStatus =
        MembershipStatus(VipRemainStore.dataState.value, EnterpriseMembershipStore.membershipFlow.value)
}

/** One reading of [MembershipStatusStore]. */
data class MembershipStatus(val vip: VipState?, val membership: EnterpriseMembership?) {
    /** An enterprise membership is running (paid or trial). */
    fun isEnterpriseVip(): Boolean = membership == EnterpriseMembership.Active || membership == EnterpriseMembership.Trial

    /** The personal VIP is active and within its period. */
    fun isVipValid(): Boolean = VipUtils.isVip(vip)

    /** The VIP data carries an end date. */
    fun hasMembershipDate(): Boolean = (vip?.endTime ?: 0L) > 0L

    /** The VIP period has not ended yet. */
    fun hasMembershipRemaining(): Boolean = (vip?.endTime ?: 0L) > System.currentTimeMillis()
}
