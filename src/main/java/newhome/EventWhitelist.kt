package newhome

import cn.evterel.app.foundation.sse.ControlServerEvent

/**
 * The control-stream events GenflowEventSender forwards to the page as they are (the site cards'
 * status). A site going online is forwarded under the publish key, so online itself is not listed.
 */
object EventWhitelist {
    @JvmStatic
    fun names(): Set<String> = setOf(
        ControlServerEvent.SITE_PUBLISH.key,
        ControlServerEvent.SITE_OFFLINE.key,
        ControlServerEvent.SITE_DELETE.key,
    )
}
