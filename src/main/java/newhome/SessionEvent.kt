package newhome

/** An event about one chat session (SessionTurnStarted...), as the session event stream carries it. */
interface SessionEvent
