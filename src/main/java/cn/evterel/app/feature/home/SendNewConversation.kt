/*
 * Sends a new-conversation intent whose fields are all null except the file source, which is cloud
 * disk.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.HomeIntent

private suspend fun sendNewConversation(leftSiderEventChannel: LeftSiderEventChannel) {
    leftSiderEventChannel.send(HomeIntent.NewConversation(null, null, null, null, null, AskKukuFileSource.CloudDisk))
}
