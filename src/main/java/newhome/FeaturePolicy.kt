package newhome

/** Network conditions a plugin download runs under. */
interface FeaturePolicy {
    fun isEnabled(): Boolean

    fun isNetworkAvailable(): Boolean = isEnabled()

    fun isWifiConnected(): Boolean = isEnabled()
}
