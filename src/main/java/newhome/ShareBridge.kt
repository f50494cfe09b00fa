package newhome

import cn.evterel.app.feature.common.share.platform.ShareChannel

/** The platform side of sharing: hands a request to a channel and reports its stages back. */
interface ShareBridge {
    fun share(request: ShareRequest, onEvent: (SharePlatformEvent) -> Unit)

    suspend fun checkAvailability(channel: ShareChannel): ShareChannelAvailability
}
