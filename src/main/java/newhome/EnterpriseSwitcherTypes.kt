package newhome

import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.EnterpriseRole

/**
 * One row of the identity switcher: [key] is "personal:<userId>" or "enterprise:<cid>", [label]
 * the kind of identity and [subtitle] the account detail shown under the name.
 */
data class SelectionItem(
    val key: String,
    val name: String,
    val label: String,
    val subtitle: String,
    val isHighlighted: Boolean,
    val avatarUrl: String = "",
)

/** The signed-in account as the identity switcher names it. */
data class AccountInfo(
    val userId: String?,
    val nickname: String,
    val realName: String,
    val account: String,
    val phone: String,
    val email: String,
)

/** The message center (member applications) is the super administrator's. */
fun EnterpriseAccountState.Ready.canViewMessageCenter(): Boolean =
    enterprises.firstOrNull { it.cid == currentCid }?.role == EnterpriseRole.SUPER_ADMIN

/** The receiver the decompiled EnterpriseDrawables accessors take (Res.drawable). */
object EnterpriseDrawableRes
