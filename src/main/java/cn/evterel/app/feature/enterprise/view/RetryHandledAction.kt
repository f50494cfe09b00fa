/*
 * Exposes the view model's retryHandled call as a no-argument function value.
 */
package cn.evterel.app.feature.enterprise.view

import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM

class RetryHandledAction(private val receiver: EnterpriseMessageCenterVM) : () -> Unit {
    override fun invoke() {
        receiver.retryHandled()
    }
}
