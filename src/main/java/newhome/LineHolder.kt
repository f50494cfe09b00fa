package newhome

/** A line read from a stream, null at its end; wrapping it tells the end apart from a read timeout. */
class LineHolder(val line: String?)
