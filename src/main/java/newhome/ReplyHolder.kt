package newhome

/** A value that may carry a reply; the composer's reply filter asks only whether it has one. */
interface ReplyHolder {
    val reply: Any?
}
