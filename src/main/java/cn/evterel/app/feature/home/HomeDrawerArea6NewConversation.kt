/*
 * Turns a tap on drawer area 6 into a new-conversation request: it sends a NewConversation intent
 * with the cloud-disk file source and every other argument null.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.CoroutineScope
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.HomeIntent

internal suspend fun homeDrawerArea6NewConversation(
       channel: LeftSiderEventChannel, coroutineScope: CoroutineScope,

){

        // Suspends until the channel accepts the intent, so callers must invoke this from a
        // coroutine.
        channel.send(
                HomeIntent.NewConversation(null, null, null, null, null, AskKukuFileSource.CloudDisk)
        )

}
