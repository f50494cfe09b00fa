package newhome

import androidx.compose.runtime.Composable
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** The Koin scope of the current composition (koin-compose's current scope). */
object KoinComposeHelper {
    @Composable
    fun koinScope(): Scope = currentKoinScope()
}
