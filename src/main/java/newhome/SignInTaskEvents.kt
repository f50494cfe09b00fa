/*
 * Turns the app-wide UI event stream into sign-in task results for the toast host, one result per
 * event.
 */
package newhome

import cn.evterel.app.feature.thirtydayssignin.SignInTaskResult
import cn.evterel.app.feature.thirtydayssignin.SignInUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The sign-in events of [UiEventBus] in the form SignInTaskToastHost shows them. */
object SignInTaskEvents {
    /**
     * A Message's text becomes TokenSuccess and a TaskSuccess's success value becomes
     * TokenFailure; mapping runs only while the flow is collected.
     */
    fun flow(): Flow<SignInTaskResult> = UiEventBus.events.map { event ->
        when (event) {
            is SignInUiEvent.Message -> SignInTaskResult.TokenSuccess(event.text)
            is SignInUiEvent.TaskSuccess -> SignInTaskResult.TokenFailure(event.success)
        }
    }
}
