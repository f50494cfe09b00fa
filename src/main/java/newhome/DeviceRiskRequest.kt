package newhome

import cn.evterel.app.feature.common.risk.DeviceRiskScene
import com.baidu.sapi2.SapiAccountManager

/**
 * A risk-token request: the scene and the signed-in account, if any. Sofire runs inside the
 * Pass SDK, so the app key is the one the Pass SDK was set up with; the account id is the biz code.
 */
data class DeviceRiskRequest(
    val scene: DeviceRiskScene,
    val accountId: String?,
) {
    val appKey: String
        get() = SapiAccountManager.getInstance().sapiConfiguration?.appKey.orEmpty()

    val bizCode: String
        get() = accountId.orEmpty()
}
