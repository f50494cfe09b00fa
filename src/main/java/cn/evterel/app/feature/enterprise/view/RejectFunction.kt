/*
 * Wraps the message center view model's reject call as a function that takes a member id, for use
 * as a callback.
 */
package cn.evterel.app.feature.enterprise.view

import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM

class RejectFunction(private val receiver: EnterpriseMessageCenterVM) : (String) -> Unit {
    override fun invoke(memberId: String) {
        receiver.reject(memberId)
    }
}
