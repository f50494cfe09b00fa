/*
 * Turns a tap on drawer area 7 into a new-conversation request, sending the same NewConversation
 * intent as area 6, with cloud-disk as source.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.CoroutineScope
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.HomeIntent

internal suspend fun homeDrawerArea7NewConversation(
     channel: LeftSiderEventChannel, coroutineScope: CoroutineScope,
) {

        // The five leading nulls leave those fields unset, so only the file source distinguishes
        // this request.
        channel.send(
                HomeIntent.NewConversation(null, null, null, null, null, AskKukuFileSource.CloudDisk)
        )

}
