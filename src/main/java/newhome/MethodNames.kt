package newhome

/** The page method that asks the page to delete a session; it answers with `request_delete_session_result`. */
object MethodNames {
    fun next(): String = "request_delete_session"
}
