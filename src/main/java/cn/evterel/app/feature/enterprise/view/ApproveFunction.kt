/*
 * Wraps the message center view model's approve call as a function that takes a member id, so it
 * can be passed as a callback.
 */
package cn.evterel.app.feature.enterprise.view

import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM

class ApproveFunction(private val receiver: EnterpriseMessageCenterVM) : (String) -> Unit {
    override fun invoke(memberId: String) {
        receiver.approve(memberId)
    }
}
