package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Messages from outside the page that the memory settings page shows as toasts. Nothing in the app posts one. */
object ToastSource {
    fun messages(): Flow<String> = emptyFlow()
}
