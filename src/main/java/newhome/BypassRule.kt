package newhome

/** A page whose URL path contains [path] is probed for first content with its own [script]. */
data class BypassRule(val path: String, val script: String)
