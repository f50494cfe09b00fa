package newhome

/** The chat page's command channel, once the page is connected (HomeSessionController.chatFlow). */
interface SessionCommandSender
