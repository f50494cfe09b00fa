/*
 * Calls the view model's onPendingListEndReached when invoked, as a no-argument callback for the
 * pending list.
 */
package cn.evterel.app.feature.enterprise.view

import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM

class PendingListEndAction(private val receiver: EnterpriseMessageCenterVM) : () -> Unit {
    override fun invoke() {
        receiver.onPendingListEndReached()
    }
}
