package newhome

import cn.evterel.app.feature.common.share.platform.AndroidShareBridge

/** Makes this platform's [ShareBridge]. */
object ShareBridgeFactory {
    fun create(): ShareBridge = AndroidShareBridge()
}
