package newhome

/**
 * Names of the events the app sends to the genflow page (app to page): the signed-in identity
 * changed (GenflowHybridLogger), and a page opened with `executerefresh=1` should refresh
 * itself (GenflowHybridRouter).
 */
object HybridEvents {
    @JvmStatic
    fun getIdentityChange(): String = "onIdentityChange"

    @JvmStatic
    fun refreshEventName(): String = "onExecuteRefresh"
}
