package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cn.evterel.app.feature.common.identitycontext.IdentityScopedViewModelStoreOwner
import org.koin.compose.getKoin

/** The expert/skill routes' name for the identity source the composer resolves. */
typealias ChatSessionRuntime = EditComposerStateSource

/**
 * The view model store owner of the current identity (the app's IdentityScopeRegistry), so the
 * expert/skill pages' view models are cleared when the account or enterprise changes.
 */
@Composable
fun rememberCompositionScopedOwner(session: ChatSessionRuntime): IdentityScopedViewModelStoreOwner {
    val koin = getKoin()
    val registry = remember(koin) { koin.get<IdentityScopeRegistry>() }
    return rememberIdentityScopedViewModelStoreOwner(registry)
}

/** The identity token an owner was made for (null before an identity is resolved). */
val IdentityContext.identityId: IdentityContextToken? get() = (this as? ResolvedIdentity)?.token
