package newhome

import cn.evterel.app.feature.common.risk.DeviceRiskScene
import com.baidu.sapi2.SapiAccountManager

/** Event ids and readiness for the Sofire risk token. */
object DeviceRiskHelper {
    /** One Sofire event per scene, numbered from 1 in the scene's order. */
    fun eventIdFor(scene: DeviceRiskScene): Int = scene.ordinal + 1

    /** Sofire is started by the Pass SDK, so it is ready once the Pass SDK has its configuration. */
    fun isSofireReady(): Boolean = SapiAccountManager.getInstance().sapiConfiguration != null

    fun describeToken(token: String): String = LogRedaction.describeSecret(token)
}
