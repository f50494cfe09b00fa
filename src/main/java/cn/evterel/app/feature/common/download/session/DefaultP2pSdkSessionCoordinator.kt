/*
 * Serializes the P2P SDK lifecycle behind one mutex. It forwards initialize, session update,
 * session clear and shutdown to the adapter and publishes the resulting SessionState. Each public
 * call takes the lock and checks the current state. It then runs the adapter step, does nothing,
 * or throws a P2pSdkLifecycleException carrying the operation and a code. A nonzero adapter code
 * is thrown as-is, and an adapter throw becomes -2000 unless it is a cancellation, which is
 * rethrown.
 */
package cn.evterel.app.feature.common.download.session

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.P2pSdkConfiguration
import newhome.P2pSdkLifecycleAdapter
import newhome.P2pSdkSession
import newhome.P2pSdkSessionCoordinator

// Lifecycle error codes: 0 success, -2000 adapter threw, -2001 not initialized,
// -2002 already closed, -2003 configuration changed.
class DefaultP2pSdkSessionCoordinator(
    private val adapter: P2pSdkLifecycleAdapter,
) : P2pSdkSessionCoordinator {
    /**
     * Held across every adapter call, so lifecycle operations never interleave. The Locked helpers
     * rely on the caller already holding it, since Mutex is not reentrant.
     */
    private val mutex = Mutex()
    private val _state = MutableStateFlow<SessionState>(SessionState.Uninitialized)

    /**
     * Stored only after a successful adapter initialize and cleared on close. It is compared with
     * equals to refuse a different configuration once Ready or LoggedIn.
     */
    private var configuration: P2pSdkConfiguration? = null

    override val state: StateFlow<SessionState> = _state.asStateFlow()

    override suspend fun initialize(configuration: P2pSdkConfiguration, session: P2pSdkSession?) {
        mutex.withLock {
            when (_state.value) {
                // A thrown adapter initialize leaves the state at Initializing, so this branch
                // also lets a later call make another attempt.
                SessionState.Uninitialized,
                SessionState.Initializing,
                is SessionState.InitFailed,
                -> initializeLocked(configuration, session)

                SessionState.Ready,
                SessionState.LoggedIn,
                -> {
                    // When already initialized, the same configuration only applies the optional
                    // session, and a different one is refused with -2003.
                    if (this.configuration != configuration) {
                        throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.INITIALIZE, -2003)
                    }
                    session?.let { updateSessionLocked(it) }
                }
                SessionState.Closed -> throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.INITIALIZE, -2002)
            }
        }
    }

    override suspend fun clearSession() {
        mutex.withLock {
            when (_state.value) {
                SessionState.LoggedIn -> {
                    // Cancellation is rethrown so coroutine cancellation propagates instead of
                    // being reported as -2000. A nonzero code leaves the state LoggedIn.
                    val code = runCatching { adapter.clearSession() }
                        .onFailure { if (it is CancellationException) throw it }
                        .getOrElse { throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.CLEAR_SESSION, -2000) }
                    if (code != 0) {
                        throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.CLEAR_SESSION, code)
                    }
                    _state.value = SessionState.Ready
                }
                // Ready holds no session, so clearing is a no-op.
                SessionState.Ready -> Unit
                SessionState.Uninitialized,
                SessionState.Initializing,
                is SessionState.InitFailed,
                -> throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.CLEAR_SESSION, -2001)
                SessionState.Closed -> throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.CLEAR_SESSION, -2002)
            }
        }
    }

    override suspend fun updateSession(session: P2pSdkSession) {
        mutex.withLock {
            when (_state.value) {
                SessionState.LoggedIn,
                SessionState.Ready,
                -> updateSessionLocked(session)
                SessionState.Uninitialized,
                SessionState.Initializing,
                is SessionState.InitFailed,
                -> throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.UPDATE_SESSION, -2001)
                SessionState.Closed -> throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.UPDATE_SESSION, -2002)
            }
        }
    }

    suspend fun shutdown() {
        mutex.withLock {
            val currentState = _state.value
            // Repeated shutdown is a no-op. From Uninitialized the adapter was never initialized,
            // so the state closes without calling it.
            if (currentState == SessionState.Closed) return
            if (currentState == SessionState.Uninitialized) {
                configuration = null
                _state.value = SessionState.Closed
                return
            }
            // The session is closed only when the adapter shutdown succeeds; a clear-session error is reported first.
            var clearError: Throwable? = null
            // Only LoggedIn clears first, and the adapter shutdown still runs when that clear
            // fails.
            if (currentState == SessionState.LoggedIn) {
                clearError = runCatching { adapter.clearSession() }
                    .fold(
                        onSuccess = { code ->
                            code.takeIf { it != 0 }
                                ?.let { P2pSdkLifecycleException(P2pSdkLifecycleOperation.CLEAR_SESSION, it) }
                        },
                        onFailure = { throwable ->
                            if (throwable is CancellationException) throw throwable
                            P2pSdkLifecycleException(P2pSdkLifecycleOperation.CLEAR_SESSION, -2000)
                        },
                    )
            }
            var shutdownError: Throwable? = null
            // A null result means the adapter threw and shutdownError already holds -2000.
            val shutdownCode = runCatching { adapter.shutdown() }
                .fold(
                    onSuccess = { it },
                    onFailure = {
                        if (it is CancellationException) throw it
                        shutdownError = P2pSdkLifecycleException(P2pSdkLifecycleOperation.SHUTDOWN, -2000)
                        null
                    },
                )
            // Example: clear returns 5 and shutdown returns 0, so the state becomes Closed and
            // then CLEAR_SESSION 5 is thrown.
            if (shutdownCode == 0) {
                configuration = null
                _state.value = SessionState.Closed
                (clearError ?: shutdownError)?.let { throw it }
                return
            }
            // On failure the state is left as it was, so shutdown can be called again. The clear
            // error takes precedence: clear 5 with shutdown 7 throws CLEAR_SESSION 5. Every path
            // that reaches the throw has set shutdownError.
            if (shutdownCode != null && shutdownError == null) {
                shutdownError = P2pSdkLifecycleException(P2pSdkLifecycleOperation.SHUTDOWN, shutdownCode)
            }
            throw clearError ?: shutdownError!!
        }
    }

    private suspend fun initializeLocked(configuration: P2pSdkConfiguration, session: P2pSdkSession?) {
        _state.value = SessionState.Initializing
        val initCode = runCatching { adapter.initialize(configuration) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrElse {
                throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.INITIALIZE, -2000)
            }
        // On a nonzero code the configuration is not stored, and InitFailed keeps the code for
        // observers of state.
        if (initCode != 0) {
            _state.value = SessionState.InitFailed(initCode)
            throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.INITIALIZE, initCode)
        }
        this.configuration = configuration
        _state.value = SessionState.Ready
        // If this session update fails, the state stays Ready with the configuration kept, and the
        // exception reaches the initialize caller.
        session?.let { updateSessionLocked(it) }
    }

    private suspend fun updateSessionLocked(session: P2pSdkSession) {
        val code = runCatching { adapter.updateSession(session) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrElse { throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.UPDATE_SESSION, -2000) }
        if (code != 0) {
            throw P2pSdkLifecycleException(P2pSdkLifecycleOperation.UPDATE_SESSION, code)
        }
        // Every failure above leaves the method before this line, so the state becomes LoggedIn
        // only on code 0.
        _state.value = SessionState.LoggedIn
    }
}
