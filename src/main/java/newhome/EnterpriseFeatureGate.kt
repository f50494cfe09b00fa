package newhome

/** Whether the enterprise pages may call the server now: only with a network ([NetworkMonitor]). */
object EnterpriseFeatureGate {
    fun isEnabled(): Boolean = NetworkMonitor.isConnected()
}
