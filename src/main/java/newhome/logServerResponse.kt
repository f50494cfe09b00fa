package newhome

/** Logs a library reply's errno and message under its scene when the server reports an error. */
fun logServerResponse(errno: Int?, message: String?, scene: String) {
    if (errno != null && errno != 0) AppGraph.logger.w(tag = "LibraryApi") { "$scene: errno=$errno, msg=$message" }
}
