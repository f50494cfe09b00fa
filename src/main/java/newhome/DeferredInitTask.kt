package newhome

/**
 * The start-up task that sets up what may wait until after consent: Kermit's default logger
 * (Logger.withTag) joins the app logger's writers and level.
 */
class DeferredInitTask : OfflineTask {
    override suspend fun execute() {
        LogBootstrap.ensureInitialized()
    }
}
