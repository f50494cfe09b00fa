package newhome

/**
 * The P2P SDK lifecycle adapter as the download module registers it (RuntimeP2pSdkSessionAdapter),
 * handed to the session coordinator as its [P2pSdkLifecycleAdapter].
 */
interface DataRepository : P2pSdkLifecycleAdapter
