package newhome

import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity

/**
 * What the home page and the sidebar show of the VIP guide: the entry's label and where it shows,
 * and the one-line tip (null when none). [text] and [isVip] feed the sidebar's header button.
 */
data class VipGuideState(
    val identity: VipGuideIdentity = VipGuideIdentity.UNKNOWN,
    val entryLabel: String = "",
    val homeEntryVisible: Boolean = false,
    val chatEntryVisible: Boolean = false,
    val tip: String? = null,
    val isVip: Boolean = false,
) {
    val tipText: String? get() = tip
    val text: String get() = entryLabel
}
