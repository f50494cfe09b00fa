package newhome

/** A page a sign-in pasteboard asks to open; [afterLogin] when it needs the user signed in. */
data class OpenPageTarget(val url: String, val afterLogin: Boolean)
