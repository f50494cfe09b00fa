package newhome

/** The P2P SDK's lifecycle calls as the session coordinator makes them; each returns the SDK's code, 0 for success. */
interface P2pSdkLifecycleAdapter {
    suspend fun initialize(configuration: P2pSdkConfiguration): Int

    suspend fun updateSession(session: P2pSdkSession): Int

    suspend fun clearSession(): Int

    suspend fun shutdown(): Int
}
