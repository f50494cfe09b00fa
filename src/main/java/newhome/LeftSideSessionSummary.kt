package newhome

/**
 * What the drawer's session rows hand on when a session is opened: the session as the home channel
 * carries it (LeftSideSession.toSummary()).
 */
typealias LeftSideSessionSummary = TransmitSession
