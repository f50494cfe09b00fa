package newhome

/** Tag-first logging calls of the sandbox config code, written to the app's logger. */
internal object Log {
    fun i(tag: String, message: () -> String) = AppGraph.logger.i(tag = tag, message = message)

    fun w(tag: String, message: () -> String) = AppGraph.logger.w(tag = tag, message = message)

    fun e(tag: String, throwable: Throwable?, message: () -> String) =
        AppGraph.logger.e(throwable = throwable, tag = tag, message = message)
}
