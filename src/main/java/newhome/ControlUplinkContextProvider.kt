package newhome

/** The conversation context an uplink carries; [sessionScoped] for a message inside an existing session. */
interface ControlUplinkContextProvider {
    fun provide(sessionScoped: Boolean, enterprise: Boolean): ControlUplinkContext
}
