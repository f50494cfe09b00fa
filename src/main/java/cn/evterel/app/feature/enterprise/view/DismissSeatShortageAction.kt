/*
 * Exposes the view model's dismissSeatShortage call as a no-argument function that can be passed
 * as a callback.
 */
package cn.evterel.app.feature.enterprise.view

import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM

class DismissSeatShortageAction(private val receiver: EnterpriseMessageCenterVM) : () -> Unit {
    override fun invoke() {
        receiver.dismissSeatShortage()
    }
}
