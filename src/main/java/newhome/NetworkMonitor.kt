package newhome

/** Whether a request can go out now: the active network reaches the internet ([NetworkUtils]). */
object NetworkMonitor {
    fun isConnected(): Boolean = NetworkUtils.isNetworkAvailable()
}
