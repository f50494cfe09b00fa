/*
 * Maps the session controller's state to the resolved identity that the request guard compares
 * against. Both current() and getChanges() go through resolve, so the snapshot and the stream
 * agree. The stream emits only when the resolved identity changes.
 */
package cn.evterel.app.feature.common.enterpriseadapter

import kotlinx.coroutines.flow.map
import newhome.EditComposerStateSource
import kotlinx.coroutines.flow.Flow
import newhome.IdentityContextToken
import newhome.ResolvedIdentity
import newhome.SessionStateSnapshot as SessionState
import newhome.TaskController
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [EditComposerStateSource::class])
class SessionIdentityContextSource(
        @Provided private val sessionStore: TaskController,
) : EditComposerStateSource {

    private val changes: Flow<ResolvedIdentity?> =
            sessionStore.state.map(::resolve).distinctUntilChanged()

    override fun getChanges(): Flow<ResolvedIdentity?> = changes

    override fun current(): ResolvedIdentity? = resolve(sessionStore.state.value)

    internal fun resolve(state: SessionState): ResolvedIdentity? {
        // A session that is not ready has no identity yet.
        if (!state.isReady) return null
        val session = state.session
        val contextKey = session.contextKey
        // With no context key, the result is a logged-out identity whose token pairs null with the
        // session revision. A new revision therefore gives a new token.
        if (contextKey == null) {
            return ResolvedIdentity(
                    token = IdentityContextToken(null, session.revision),
                    isLoggedIn = false,
            )
        }
        // A context key without an identity id is treated the same as a not-ready session.
        val identityId = state.identity?.id ?: return null
        // The token joins the context key and the identity id, so changing either one makes
        // earlier requests stale.
        return ResolvedIdentity(
                token = IdentityContextToken(contextKey, identityId),
                isLoggedIn = true,
        )
    }
}
