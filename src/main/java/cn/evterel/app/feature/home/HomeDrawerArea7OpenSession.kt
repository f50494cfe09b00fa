/*
 * Opens an existing session from drawer area 7 by wrapping the anchor's session and reply ids in a
 * TransmitSession inside an OpenSession intent, then sending it on the channel.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.CoroutineScope
import newhome.HomeIntent
import newhome.TransmitSession

internal suspend fun homeDrawerArea7OpenSession(
     channel: LeftSiderEventChannel, coroutineScope: CoroutineScope,
 home:ReplyAnchorStore.Anchor,

) {
        // The session id and reply id come straight from the anchor; the other fields get null, an
        // empty string, null and true.
        channel.send(
                    HomeIntent.OpenSession(
                            TransmitSession(
                                    null, "",
                                    home.sessionId,
                                    home.replyId,
                            ),
                            null,
                            true,
                    )
            )

}
