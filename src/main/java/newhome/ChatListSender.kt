package newhome

/** The chat page's channel for the session list; listed in [ChatListSenderRegistry] while composed. */
class ChatListSender(val bridge: FunctionInvoker)

object ChatListSenderRegistry : SenderRegistry<ChatListSender>()
