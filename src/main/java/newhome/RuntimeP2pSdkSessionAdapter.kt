package newhome

/** The session coordinator's lifecycle calls, made on the P2P SDK [runtime]. */
class RuntimeP2pSdkSessionAdapter(private val runtime: CloudApi) : DataRepository {
    override suspend fun initialize(configuration: P2pSdkConfiguration): Int = runtime.initialize(configuration)

    override suspend fun updateSession(session: P2pSdkSession): Int = runtime.updateSession(session)

    override suspend fun clearSession(): Int = runtime.clearSession()

    override suspend fun shutdown(): Int = runtime.shutdown()
}
