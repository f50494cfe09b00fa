package cn.evterel.app.feature.common.download.session

/** Where the P2P SDK's session lifecycle stands, as DefaultP2pSdkSessionCoordinator moves it. */
sealed class SessionState {
    data object Uninitialized : SessionState()

    data object Initializing : SessionState()

    /** The SDK's init returned [code] instead of 0. */
    data class InitFailed(val code: Int) : SessionState()

    /** Initialized, with no account session set. */
    data object Ready : SessionState()

    /** Initialized, with an account session set. */
    data object LoggedIn : SessionState()

    data object Closed : SessionState()
}
