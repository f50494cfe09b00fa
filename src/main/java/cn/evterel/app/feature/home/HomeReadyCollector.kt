package cn.evterel.app.feature.home

import kotlinx.coroutines.flow.FlowCollector
import newhome.HomeIntentBase
import newhome.HomeIntent

/**
 * Collects home intents and runs the action only for new-conversation requests that did not come
 * from the ready-recovery sender key.
 */
class HomeReadyCollector(
    private val action: () -> Unit
) : FlowCollector<HomeIntentBase> {

    override suspend fun emit(value: HomeIntentBase) {

        onEvent(value)
    }


    suspend fun onEvent(event: HomeIntentBase) {
        // Other intent types fall through and are ignored.
        if (event is HomeIntent.NewConversation && event.senderKey != "home_page_ready_recovery") {
            action()
        }
    }
}
