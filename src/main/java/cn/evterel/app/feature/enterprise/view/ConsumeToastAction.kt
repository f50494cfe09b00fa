/*
 * Exposes the view model's consumeToast call as a no-argument function value.
 */
package cn.evterel.app.feature.enterprise.view

import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM

class ConsumeToastAction(private val receiver: EnterpriseMessageCenterVM) : () -> Unit {
    override fun invoke() {
        receiver.consumeToast()
    }
}
