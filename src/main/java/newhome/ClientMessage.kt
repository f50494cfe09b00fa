package newhome

/**
 * The left-side channel's note that the client sent a message before the server confirmed the
 * session (session id, the message text as a provisional title, project id): the drawer's
 * [HomeIntent.TitleSync] under the name the top bar reads it by.
 */
typealias ClientMessage = HomeIntent.TitleSync
