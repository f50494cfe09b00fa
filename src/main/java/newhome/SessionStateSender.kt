package newhome

/** The chat page's channel for session state; listed in [SessionStateSenderRegistry] while composed. */
class SessionStateSender(val bridge: FunctionInvoker)

object SessionStateSenderRegistry : SenderRegistry<SessionStateSender>()
