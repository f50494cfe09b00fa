/*
 * Checks IdentityScopeRegistry against an identity source the test feeds by hand. The registry's
 * owner serves as a ViewModelStoreOwner, and a view model created from it must stay alive while
 * the identity token is unchanged and be cleared once a different token arrives. The source
 * answers its current value and a StateFlow of changes, and setting state drives the registry
 * through the Unconfined scope.
 */
package newhome

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The home composer's view models live in the identity's store: the same identity keeps them, a new
// account or enterprise clears them and hands out a fresh store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdentityScopeRegistryTest {
    private class Source(initial: ResolvedIdentity?) : EditComposerStateSource {
        /**
         * One StateFlow both answers current() and emits changes; it drops values equal to the
         * current one, so only real updates reach the registry.
         */
        val state = MutableStateFlow(initial)

        override fun current(): ResolvedIdentity? = state.value

        override fun getChanges(): Flow<ResolvedIdentity?> = state
    }

    class ComposerModel : ViewModel() {
        var cleared = false

        override fun onCleared() {
            cleared = true
        }
    }

    @Test
    fun aNewIdentityClearsTheOldViewModels() {
        val source = Source(ResolvedIdentity(IdentityContextToken("ent-1", 7), true))
        val scope = CoroutineScope(Dispatchers.Unconfined)
        try {
            // The Unconfined scope lets each state update reach the registry before the next
            // assertion.
            val registry = IdentityScopeRegistry(source, scope)
            val first = registry.owner.value
            val model = ViewModelProvider(first)[ComposerModel::class.java]

            // Same token: the identity is unchanged.
            source.state.value = ResolvedIdentity(IdentityContextToken("ent-1", 7), false)
            assertSame(first, registry.owner.value)
            assertFalse(model.cleared)

            source.state.value = ResolvedIdentity(IdentityContextToken("ent-2", 7), true)
            assertNotSame(first, registry.owner.value)
            assertTrue(model.cleared)
        } finally {
            scope.cancel()
        }
    }
}
