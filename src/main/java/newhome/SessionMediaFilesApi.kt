package newhome

/** The session media API's name in its implementation: [SessionMediaSource]. */
typealias SessionMediaFilesApi = SessionMediaSource
