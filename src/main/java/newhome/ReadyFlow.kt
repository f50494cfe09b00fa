package newhome

import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

/** Whether the start-up restore of the account is over: the session store's ready flag ([TaskController]). */
fun UserSessionProvider.readyFlow(): StateFlow<Boolean> =
    GlobalContext.get().get<TaskController>().transition { it.isReady }
