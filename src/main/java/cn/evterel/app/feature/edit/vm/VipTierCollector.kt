/*
 * Watches VIP state and reacts only to upgrades. When the derived tier ranks above the tier held
 * in the shared ref, it bumps the commercial event counter and dismisses a listed commercial tip.
 */
package cn.evterel.app.feature.edit.vm

import cn.evterel.app.feature.common.privilege.VipTier
import kotlin.jvm.internal.Ref
import newhome.CommercialReasons
import kotlinx.coroutines.flow.FlowCollector
import newhome.VipState
import newhome.VipUtils

class VipTierCollector(
    private val ref: Ref.ObjectRef<VipTier>,
    private val vm: EditComposerVM,
) : FlowCollector<VipState?> {
    override suspend fun emit(value: VipState?) {
        val nextTier = VipUtils.getVipTier(value)
        // Ranks tiers by enum ordinal, so a later-declared tier counts as higher; for example, 0
        // to 2 triggers, but 2 to 0 or 2 to 2 does not.
        if (nextTier.ordinal > ref.element.ordinal) {
            vm.commercialEventSeq++
            if (vm.stateFlow.value.commercialReason in CommercialReasons.list()) {
                vm.dismissCommercialTip()
            }
        }
        // Stored even on a downgrade, so the next upgrade is measured from the latest tier, not
        // the highest one seen.
        ref.element = nextTier
    }
}
