package newhome

/** The image/video preview's name for [SessionMediaFilesRepository]. */
typealias ImageVideoRepository = SessionMediaFilesRepository
