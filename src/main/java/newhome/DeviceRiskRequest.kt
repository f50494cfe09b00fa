package newhome

import cn.evterel.app.feature.common.risk.DeviceRiskScene

/**
 * One request for a device-risk token: the scene it is for and the signed-in account id, which
 * the risk SDK receives as the business code. The app key for the risk service is not in the tree
 * and is sent empty.
 */
data class DeviceRiskRequest(
    val scene: DeviceRiskScene,
    val accountId: String?,
    val appKey: String = "",
) {
    val bizCode: String get() = accountId.orEmpty()
}
