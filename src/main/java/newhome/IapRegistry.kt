package newhome

/**
 * The one slot for the app's [IapProvider]: MainActivity registers it
 * (GenflowIapRegistryKt.registerIapProvider) and the JS bridge's purchase handler reads it.
 */
object IapRegistry {
    @Volatile
    var provider: IapProvider? = null
}
