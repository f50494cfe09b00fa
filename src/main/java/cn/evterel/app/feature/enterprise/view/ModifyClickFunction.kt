/*
 * Forwards a tapped member quota to the points allocation view model's onModifyClick, as a
 * callback that takes that member.
 */
package cn.evterel.app.feature.enterprise.view

import newhome.EnterpriseMemberQuota
import cn.evterel.app.feature.enterprise.vm.EnterprisePointsAllocationVM

class ModifyClickFunction(private val receiver: EnterprisePointsAllocationVM) : (EnterpriseMemberQuota) -> Unit {
    override fun invoke(member: EnterpriseMemberQuota) {
        receiver.onModifyClick(member)
    }
}
