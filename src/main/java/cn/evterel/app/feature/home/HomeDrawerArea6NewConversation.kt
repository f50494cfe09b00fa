package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import newhome.CoroutineScopeHolder
import newhome.HomeIntent

internal suspend fun homeDrawerArea6NewConversation(
       channel: LeftSiderEventChannel, coroutineScope: CoroutineScopeHolder,

){

        // A null sender key means HomeReadyCollector never filters this intent out.
        channel.send(
                HomeIntent.NewConversation(senderKey = null)
        )

}
