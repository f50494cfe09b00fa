package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import cn.evterel.app.feature.common.identitycontext.IdentityChangeObserver
import cn.evterel.app.feature.common.identitycontext.IdentityScopedViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.annotation.Single

/**
 * One view model store per identity: while the identity (EditComposerStateSource) stays, [owner]
 * stays; when it changes, the old owner's view models are cleared and a new owner takes its place,
 * so a screen keyed on it starts afresh under the new account or enterprise.
 */
@Single
class IdentityScopeRegistry(
    source: EditComposerStateSource,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    private val state = MutableStateFlow(IdentityScopedViewModelStoreOwner(source.current()))

    val owner: StateFlow<IdentityScopedViewModelStoreOwner> = state.asStateFlow()

    init {
        IdentityChangeObserver(source, scope).observe { identity ->
            val previous = state.value
            // The first report is the identity the first owner was made for.
            if (previous.context != identity) {
                state.value = IdentityScopedViewModelStoreOwner(identity)
                previous.viewModelStore.clear()
            }
        }
    }
}

/** The view model store owner of the current identity; a new one each time the identity changes. */
@Composable
fun rememberIdentityScopedViewModelStoreOwner(registry: IdentityScopeRegistry): IdentityScopedViewModelStoreOwner =
    registry.owner.collectAsState().value
