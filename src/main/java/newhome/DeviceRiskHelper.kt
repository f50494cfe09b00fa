package newhome

import cn.evterel.app.feature.common.risk.DeviceRiskScene

/** Helpers of the device-risk facade (DeviceRiskSdk) around the risk SDK. */
object DeviceRiskHelper {
    /** The risk SDK's event id for a scene: one id per scene, in declaration order from 1. */
    fun eventIdFor(scene: DeviceRiskScene): Int = scene.ordinal + 1

    /** The risk SDK reuses the sign-in SDK's initialisation, so it has no start of its own to wait for. */
    fun isSofireReady(): Boolean = true

    /** A log-safe description of a token: its length and a short preview, never the whole value. */
    fun describeToken(token: String): String = LogRedaction.describeToken(token)
}
