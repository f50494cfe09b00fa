package newhome

/**
 * The conversation context an uplink carries: the enterprise context EnterpriseInfoSource gives
 * (registered beside it), [sessionScoped] for a message inside an existing session.
 */
fun interface ControlUplinkContextProvider {
    fun provide(sessionScoped: Boolean, enterprise: Boolean): ControlUplinkContext
}
