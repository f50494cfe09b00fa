/*
 * Forwards a chosen MessageCenterTab to the view model's onTabSelect, as a callback that takes the
 * tab the user selected.
 */
package cn.evterel.app.feature.enterprise.view

import cn.evterel.app.feature.enterprise.ui.MessageCenterTab
import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM

class TabSelectFunction(private val receiver: EnterpriseMessageCenterVM) : (MessageCenterTab) -> Unit {
    override fun invoke(tab: MessageCenterTab) {
        receiver.onTabSelect(tab)
    }
}
