package newhome

/** The signed-in account's params that the app's log lines carry; AppInitializer updates them on login. */
object LogPublicParams {
    @Volatile
    var vip: String? = null
        private set

    @Volatile
    var reportSource: String? = null
        private set

    @Volatile
    var uk: String? = null
        private set

    internal fun update(vip: String?, reportSource: String?, uk: String?) {
        this.vip = vip
        this.reportSource = reportSource
        this.uk = uk
    }
}

fun updateLogPublicParams(vip: String?, reportSource: String?, uk: String?) {
    LogPublicParams.update(vip, reportSource, uk)
}
