/*
 * Builds the VIP guide state by looking up the copy under the identity's value. A missing config
 * or entry gives an empty label, hidden entries and no tip.
 */
package newhome

import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity

/** Builds the shown VIP guide from the resolved identity and the copy config. */
object VipGuideMapper {
    private val vipIdentities = setOf(VipGuideIdentity.VIP_NORMAL, VipGuideIdentity.VIP_EXPIRING)

    fun build(resolved: VipGuideIdentityInfo, copyConfig: VipGuideCopyConfig?): VipGuideState {
        val identity = resolved.identity
        val copy = copyConfig?.copies?.get(identity.value)
        val label = copy?.entry.orEmpty()
        // A blank tip becomes null. With leftDays 3, "{leftDays} left" becomes "3 left"; without
        // leftDays, the placeholder stays.
        val tip = copy?.tip?.takeIf { it.isNotBlank() }?.let { text ->
            resolved.leftDays?.let { text.replace("{leftDays}", it.toString()) } ?: text
        }
        return VipGuideState(
            identity = identity,
            entryLabel = label,
            homeEntryVisible = label.isNotEmpty() && copy?.homeEntry == true,
            chatEntryVisible = label.isNotEmpty() && copy?.chatEntry == true,
            tip = tip,
            isVip = identity in vipIdentities,
        )
    }

    /**
     * Only "1" or "true" in any case counts as on; null is off.
     */
    fun isSwitchOn(value: String?): Boolean = value == "1" || value.equals("true", ignoreCase = true)
}
